/*
 * Routes a single-argument callback from the bio-site analytics screen to one of two handlers in
 * BioSiteAnalyticsScreenRouterKt, chosen by the kind fixed at construction. Both handlers receive
 * the same captured view model and Compose State ahead of the argument.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform;
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;

import kotlin.jvm.functions.Function1;

public final class AnalyticsRouterCallback implements Function1 {
    public final int kind;
    public final BioSiteAnalyticsViewModel viewModel;
    public final State state;

    public AnalyticsRouterCallback(BioSiteAnalyticsViewModel bioSiteAnalyticsViewModel, State state, int i) {
        this.kind = i;
        this.viewModel = bioSiteAnalyticsViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        State state = this.state;
        BioSiteAnalyticsViewModel bioSiteAnalyticsViewModel = this.viewModel;
        // Kind 0 treats the argument as a LinkedSocialPlatform. Every other kind, not just 1,
        // casts it to ClickAnalyticsPeriod.Type, so an argument of the wrong type for the chosen
        // kind throws ClassCastException.
        switch (i) {
            case 0:
                return BioSiteAnalyticsScreenRouterKt.handleSocialPlatform(bioSiteAnalyticsViewModel, state, (LinkedSocialPlatform) obj);
            default:
                return BioSiteAnalyticsScreenRouterKt.handlePeriodType(bioSiteAnalyticsViewModel, state, (ClickAnalyticsPeriod.Type) obj);
        }
    }
}
