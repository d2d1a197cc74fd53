/*
 * Exposes the dialog's two button actions as a no-argument Kotlin function, so one class serves
 * both buttons. The dialog is captured at construction, index 0 runs the primary-button handler,
 * and the handler's return value is passed back.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsDialog;

import kotlin.jvm.functions.Function0;

public final class LearnMoreDialogInvoker implements Function0 {
    // Selects which dialog handler is invoked.
    public final int caseIndex;
    public final LearnMoreAboutInstagramPersonalAccountsDialog dialog;

    public LearnMoreDialogInvoker(LearnMoreAboutInstagramPersonalAccountsDialog learnMoreAboutInstagramPersonalAccountsDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = learnMoreAboutInstagramPersonalAccountsDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LearnMoreAboutInstagramPersonalAccountsDialog.onPrimaryButtonClick(this.dialog);
            // Any nonzero index, not just 1, runs the secondary-button handler.
            default:
                return LearnMoreAboutInstagramPersonalAccountsDialog.onSecondaryButtonClick(this.dialog);
        }
    }
}
