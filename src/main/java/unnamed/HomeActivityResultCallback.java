/*
 * Activity-result callback bound to a HomeScreenActivity. Depending on classId, it routes a result
 * either to the handler for several permissions or to the handler for a single permission.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.ui.home.HomeScreenActivity;

import java.util.Map;

public final class HomeActivityResultCallback implements ActivityResultCallback {
    public final int classId;
    public final HomeScreenActivity activity;

    public HomeActivityResultCallback(HomeScreenActivity homeScreenActivity, int i) {
        this.classId = i;
        this.activity = homeScreenActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // classId 0 expects a Map result and any other value expects a Boolean. The result type
        // must match the launcher this callback was registered with, or the cast throws.
        switch (this.classId) {
            case 0:
                HomeScreenActivity.onPermissionsResult(this.activity, (Map) obj);
                return;
            default:
                HomeScreenActivity.onPermissionResult(this.activity, (Boolean) obj);
                return;
        }
    }
}
