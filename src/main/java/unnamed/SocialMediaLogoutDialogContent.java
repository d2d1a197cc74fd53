/*
 * Two-argument Kotlin function bound to a SocialMediaAccountLogoutDialog that passes a Composer
 * and an Integer to one of two static sheet renderers, chosen by the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.social_feed.SocialMediaAccountLogoutDialog;

import kotlin.jvm.functions.Function2;

public final class SocialMediaLogoutDialogContent implements Function2 {
    /**
     * 0 selects renderThemedSheet; every other value, for example 1, selects renderSheetContent.
     */
    public final int variant;
    public final SocialMediaAccountLogoutDialog dialog;

    public SocialMediaLogoutDialogContent(SocialMediaAccountLogoutDialog socialMediaAccountLogoutDialog, int i) {
        this.variant = i;
        this.dialog = socialMediaAccountLogoutDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SocialMediaAccountLogoutDialog.renderThemedSheet(this.dialog, (Composer) obj, (Integer) obj2);
            default:
                return SocialMediaAccountLogoutDialog.renderSheetContent(this.dialog, (Composer) obj, (Integer) obj2);
        }
    }
}
