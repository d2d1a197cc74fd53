/*
 * Wraps one of two SocialMediaErrorDialog actions on a captured dialog as a no-argument function.
 * Selector 0 runs dismissDialog and any other value runs dismissWithResult, and invoke returns
 * that call's result.
 */
package unnamed;

import com.torlavio.unfold.social_feed.SocialMediaErrorDialog;

import kotlin.jvm.functions.Function0;

public final class SocialMediaErrorDispatch0 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int i;
    public final SocialMediaErrorDialog dialog;

    /**
     * The dialog is held by a final strong reference, so it stays reachable for as long as this
     * function object does.
     */
    public SocialMediaErrorDispatch0(SocialMediaErrorDialog dialog, int i) {
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return SocialMediaErrorDialog.dismissDialog(this.dialog);
            default:
                return SocialMediaErrorDialog.dismissWithResult(this.dialog);
        }
    }
}
