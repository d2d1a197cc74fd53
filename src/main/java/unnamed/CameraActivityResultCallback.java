/*
 * Adapts an activity-result callback so that a permission map result reaches one of two static
 * CameraActivity handlers, together with the captured activity.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.CameraActivity;

import java.util.Map;

// Kind selects which CameraActivity handler receives the map result.
public final class CameraActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 routes to the first handler; any other value routes to the second.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraActivityResultCallback(CameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // An unchecked cast: a non-Map result throws ClassCastException.
                CameraActivity.onFirstPermissionsResult(activity, (Map) result);
                break;
            default:
                CameraActivity.onSecondPermissionsResult(activity, (Map) result);
                break;
        }
    }
}
