/*
 * Compose content lambda for a SocialMediaErrorDialog that renders either the themed content or
 * the error screen, passing on the Composer and int it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.social_feed.SocialMediaErrorDialog;

import kotlin.jvm.functions.Function2;

public final class SocialMediaErrorDialogContent implements Function2 {
    public final int kind;
    public final SocialMediaErrorDialog dialog;

    public SocialMediaErrorDialogContent(SocialMediaErrorDialog socialMediaErrorDialog, int i) {
        this.kind = i;
        this.dialog = socialMediaErrorDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        SocialMediaErrorDialog socialMediaErrorDialog = this.dialog;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only kind 0 reaches the themed content; any nonzero kind, including negatives, shows the
        // error screen.
        if (i != 0) {
            return SocialMediaErrorDialog.showErrorScreen(socialMediaErrorDialog, composer, intValue);
        }
        return SocialMediaErrorDialog.showThemedContent(socialMediaErrorDialog, composer, intValue);
    }
}
