/*
 * Composable content lambda for the learn-more dialog. Given a composer and changed bits, it
 * renders either the dialog content or the full dialog screen for the stored dialog instance,
 * chosen by the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsDialog;

import kotlin.jvm.functions.Function2;

public final class LearnMoreDialogContent implements Function2 {
    // Selects which composable the call is routed to
    public final int variant;
    public final LearnMoreAboutInstagramPersonalAccountsDialog dialog;

    public LearnMoreDialogContent(LearnMoreAboutInstagramPersonalAccountsDialog learnMoreAboutInstagramPersonalAccountsDialog, int n) {
        this.variant = n;
        this.dialog = learnMoreAboutInstagramPersonalAccountsDialog;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        LearnMoreAboutInstagramPersonalAccountsDialog dialog = this.dialog;
        Composer composer = (Composer) object;
        // Unboxing fails with NullPointerException if the second argument is null, so callers must
        // pass the changed integer.
        int changed = (Integer) object2;
        switch (variant) {
            case 0: {
                return LearnMoreAboutInstagramPersonalAccountsDialog.renderDialogContent(dialog, composer, changed);
            }
            // Every variant other than 0 renders the screen form instead of the content form.
            default: {
                return LearnMoreAboutInstagramPersonalAccountsDialog.renderDialogScreen(dialog, composer, changed);
            }
        }
    }
}
