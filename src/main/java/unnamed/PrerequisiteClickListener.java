/*
 * Click listener for the payments-provider prerequisites dialog, wired to a step-two layout
 * binding and its fragment. Unlike the other dispatchers here, it takes no mode argument: the
 * constructor's parameter order decides the mode, with binding-first giving 0 and fragment-first
 * giving 1. A click then runs the handle-text or the publish handler, and each receives the
 * binding, fragment and view in that fixed order.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.databinding.LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;

public final class PrerequisiteClickListener implements View.OnClickListener {
    public final int mode;
    public final LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding binding;
    public final PaymentsProviderPrerequisitesBottomDialogFragment fragment;

    /**
     * Putting the binding first selects mode 0, the handle-text click.
     */
    public PrerequisiteClickListener(LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding layoutPaymentsProviderPrerequisiteActionsStepTwoBinding, PaymentsProviderPrerequisitesBottomDialogFragment paymentsProviderPrerequisitesBottomDialogFragment) {
        this.mode = 0;
        this.binding = layoutPaymentsProviderPrerequisiteActionsStepTwoBinding;
        this.fragment = paymentsProviderPrerequisitesBottomDialogFragment;
    }

    /**
     * Putting the fragment first selects mode 1, the publish click, so swapping the arguments at a
     * call site silently changes which handler runs.
     */
    public PrerequisiteClickListener(PaymentsProviderPrerequisitesBottomDialogFragment paymentsProviderPrerequisitesBottomDialogFragment, LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding layoutPaymentsProviderPrerequisiteActionsStepTwoBinding) {
        this.mode = 1;
        this.fragment = paymentsProviderPrerequisitesBottomDialogFragment;
        this.binding = layoutPaymentsProviderPrerequisiteActionsStepTwoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Anything but 0, which only the second constructor produces, runs the publish handler.
        switch (this.mode) {
            case 0:
                PaymentsProviderPrerequisitesBottomDialogFragment.onHandleTextClick(this.binding, this.fragment, view);
                break;
            default:
                PaymentsProviderPrerequisitesBottomDialogFragment.onPublishClick(this.binding, this.fragment, view);
                break;
        }
    }
}
