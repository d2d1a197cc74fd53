/*
 * Click listener for a payments provider explainer dialog fragment that routes a tap to one of
 * three static handlers, passing the fragment and the clicked view. Variant 0 goes to the close
 * button handler, 1 to the primary button handler, and any other value, including negative ones,
 * to the secondary button handler.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment;

public final class PaymentsExplainerClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own handler, so any other value silently acts as the secondary
     * button.
     */
    public final int variant;
    public final PaymentsProviderExplainerBottomDialogFragment fragment;

    public PaymentsExplainerClickListener(PaymentsProviderExplainerBottomDialogFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PaymentsProviderExplainerBottomDialogFragment.onCloseButtonClick(this.fragment, view);
                break;
            case 1:
                PaymentsProviderExplainerBottomDialogFragment.onPrimaryButtonClick(this.fragment, view);
                break;
            default:
                PaymentsProviderExplainerBottomDialogFragment.onSecondaryButtonClick(this.fragment, view);
                break;
        }
    }
}
