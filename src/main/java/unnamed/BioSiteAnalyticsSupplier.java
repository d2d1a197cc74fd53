/*
 * A no-argument Kotlin function that passes a BioSiteAnalyticsViewModel and a Compose State to one
 * of three static functions in BioSiteAnalyticsScreenRouterKt and returns that call's result
 * unchanged. The kind given at construction picks the function, so one class can back several
 * callbacks that share the same two captured values.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;

import kotlin.jvm.functions.Function0;

public final class BioSiteAnalyticsSupplier implements Function0 {
    public final int $kind;
    public final BioSiteAnalyticsViewModel viewModel;
    public final State state;

    public BioSiteAnalyticsSupplier(BioSiteAnalyticsViewModel bioSiteAnalyticsViewModel, State state, int kind) {
        super();
        this.$kind = kind;
        this.viewModel = bioSiteAnalyticsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        // Kind 0 maps to i, kind 1 maps to j, and any other value maps to b.
        switch (i) {
            case 0: {
                return BioSiteAnalyticsScreenRouterKt.i(this.viewModel, this.state);
            }
            case 1: {
                return BioSiteAnalyticsScreenRouterKt.j(this.viewModel, this.state);
            }
            default: {
                return BioSiteAnalyticsScreenRouterKt.b(this.viewModel, this.state);
            }
        }
    }
}
