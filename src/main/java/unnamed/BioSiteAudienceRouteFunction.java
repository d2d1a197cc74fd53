/*
 * Binds a BioSiteAudienceViewModel and a State so that a no-argument call forwards both to a
 * static function in BioSiteAudienceScreenRouterKt and returns its result unchanged. The function
 * is s for kind 0 and c for any other kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;

import kotlin.jvm.functions.Function0;

public final class BioSiteAudienceRouteFunction implements Function0 {

    public final BioSiteAudienceViewModel viewModel;
    public final State state;
    /**
     * Only 0 is distinguished; 1, 5 or a negative value all take the c branch.
     */
    public final int kind;

    public BioSiteAudienceRouteFunction(BioSiteAudienceViewModel viewModel, State state, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        State state = this.state;
        BioSiteAudienceViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return BioSiteAudienceScreenRouterKt.s(viewModel, state);
            default:
                return BioSiteAudienceScreenRouterKt.c(viewModel, state);
        }
    }
}
