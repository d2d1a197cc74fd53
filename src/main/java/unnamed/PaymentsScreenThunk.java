/*
 * Holds a payments view model and a Compose State and, on invoke, passes both to one of four
 * BioSitePaymentsScreenRouterKt functions chosen by mode. The same pair reaches every target in
 * the same order, view model first.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which payments screen action runs.
public final class PaymentsScreenThunk implements Function0 {
    public final int mode;
    public final PaymentsReceivedViewModel viewModel;
    public final State state;

    /**
     * The State is captured as an object, so whatever value it holds is read by the router
     * function when it runs, not here.
     */
    public PaymentsScreenThunk(PaymentsReceivedViewModel paymentsReceivedViewModel, State state, int i) {
        this.mode = i;
        this.viewModel = paymentsReceivedViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        State state = this.state;
        PaymentsReceivedViewModel paymentsReceivedViewModel = this.viewModel;
        // Only 0 to 2 are matched, so mode 3 and any out-of-range value such as 10 both run
        // onShareBioSite.
        switch (i) {
            case 0:
                return BioSitePaymentsScreenRouterKt.onRefreshRequested(paymentsReceivedViewModel, state);
            case 1:
                return BioSitePaymentsScreenRouterKt.onNextPageRequested(paymentsReceivedViewModel, state);
            case 2:
                return BioSitePaymentsScreenRouterKt.onSetupPaymentMethod(paymentsReceivedViewModel, state);
            default:
                return BioSitePaymentsScreenRouterKt.onShareBioSite(paymentsReceivedViewModel, state);
        }
    }
}
