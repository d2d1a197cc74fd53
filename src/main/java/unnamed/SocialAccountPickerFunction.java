/*
 * Reuses one two-argument function type for four callbacks on SocialMediaAccountPickerDialog, and
 * the id decides how the arguments are read. Ids 0 and 2 treat them as a String and a Bundle and
 * call onErrorDialogResult or onAccountsChangedResult. Id 1 and every other id treat them as a
 * Composer and an Integer and call composeScreen or onSetupViewContent.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog;

import kotlin.jvm.functions.Function2;

public final class SocialAccountPickerFunction implements Function2 {
    public final SocialMediaAccountPickerDialog dialog;
    public final int classId;

    public SocialAccountPickerFunction(SocialMediaAccountPickerDialog socialMediaAccountPickerDialog, int i) {
        this.classId = i;
        this.dialog = socialMediaAccountPickerDialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        SocialMediaAccountPickerDialog socialMediaAccountPickerDialog = this.dialog;
        // The argument types are not checked until the casts below. Passing a Composer to id 0
        // therefore fails with ClassCastException only when invoked.
        switch (i) {
            case 0:
                return SocialMediaAccountPickerDialog.onErrorDialogResult(socialMediaAccountPickerDialog, (String) p1, (Bundle) p2);
            case 1:
                return SocialMediaAccountPickerDialog.composeScreen(socialMediaAccountPickerDialog, (Composer) p1, (Integer) p2);
            case 2:
                return SocialMediaAccountPickerDialog.onAccountsChangedResult(socialMediaAccountPickerDialog, (String) p1, (Bundle) p2);
            default:
                return SocialMediaAccountPickerDialog.onSetupViewContent(socialMediaAccountPickerDialog, (Composer) p1, (Integer) p2);
        }
    }
}
