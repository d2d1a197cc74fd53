/*
 * Binds a logout dialog to one of two of its static callbacks, so the pair can be handed out as a
 * no-argument Kotlin Function0. Selector 0 picks firstDialogCallback, and every other value, not
 * just 1, picks secondDialogCallback. The callback's result is returned unchanged.
 */
package unnamed;

import com.torlavio.unfold.social_feed.SocialMediaAccountLogoutDialog;

import kotlin.jvm.functions.Function0;

public final class LogoutDialogAction2 implements Function0 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final SocialMediaAccountLogoutDialog dialog;

    public LogoutDialogAction2(SocialMediaAccountLogoutDialog socialMediaAccountLogoutDialog, int id) {
        this.id = id;
        this.dialog = socialMediaAccountLogoutDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = SocialMediaAccountLogoutDialog.firstDialogCallback(this.dialog);
                break;
            default:
                result = SocialMediaAccountLogoutDialog.secondDialogCallback(this.dialog);
                break;
        }
        return result;
    }
}
