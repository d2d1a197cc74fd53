/*
 * A View.OnClickListener that sends each click to one of five static handlers of the stored bottom
 * dialog fragment, chosen by kind, passing the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;

public final class PaymentsPrerequisitesClickListener
implements View.OnClickListener {
    // selects which click handler of the fragment is called
    public final int kind;
    public final PaymentsProviderPrerequisitesBottomDialogFragment fragment;

    public PaymentsPrerequisitesClickListener(PaymentsProviderPrerequisitesBottomDialogFragment paymentsProviderPrerequisitesBottomDialogFragment, int n) {
        this.kind = n;
        this.fragment = paymentsProviderPrerequisitesBottomDialogFragment;
    }

    public final void onClick(View view) {
        // Kind 0 is close, 1 continue, 2 learn more, 3 setup, and any other value retry. default
        // sits first, so each branch above case 0 needs its break to keep a click from also
        // running the handlers listed after it.
        switch (this.kind) {
            default: {
                PaymentsProviderPrerequisitesBottomDialogFragment.onRetryClick(this.fragment, view);
                break;
            }
            case 3: {
                PaymentsProviderPrerequisitesBottomDialogFragment.onSetupClick(this.fragment, view);
                break;
            }
            case 2: {
                PaymentsProviderPrerequisitesBottomDialogFragment.onLearnMoreClick(this.fragment, view);
                break;
            }
            case 1: {
                PaymentsProviderPrerequisitesBottomDialogFragment.onContinueClick(this.fragment, view);
                break;
            }
            case 0: {
                PaymentsProviderPrerequisitesBottomDialogFragment.onCloseClick(this.fragment, view);
            }
        }
    }
}
