/*
 * Feeds results back to the account view model. An instance with case 0 takes a selected image
 * Uri, and any other case takes an ActivityResult; each passes its value with the view model to a
 * matching function in UserAccountScreenKt.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.UserAccountViewModel;

import kotlin.jvm.functions.Function1;

public final class UserAccountResultHandler implements Function1 {
    public final int caseIndex;
    public final UserAccountViewModel model;

    public UserAccountResultHandler(UserAccountViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    /**
     * p1 is cast inside each branch, so callers must pass the kind of result that the instance's
     * case expects; a Uri sent to the default branch throws ClassCastException.
     */
    @Override public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        UserAccountViewModel userAccountViewModel = model;
        switch (caseIndex) {
            case 0:
                Uri uri = (Uri) p1;
                return UserAccountScreenKt.onPhotoSelected(userAccountViewModel,
                        uri);
            default:
                ActivityResult activityResult = (ActivityResult) p1;
                return UserAccountScreenKt.handleActivityResult(userAccountViewModel,
                        activityResult);
        }
    }
}
