/*
 * Routes an activity-result delivery to one of four static handlers on the captured picker
 * fragment. Kinds 0 and 1 expect a permission map, and kind 2 and any other value expect an
 * ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment;

import java.util.Map;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final int kind;
    public final GalleryPickerFragment fragment;

    public GalleryResultCallback(GalleryPickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.kind) {
            case 0:
                GalleryPickerFragment.onFirstPermissionsResult(this.fragment, (Map)object);
                break;
            case 1:
                GalleryPickerFragment.onSecondPermissionsResult(this.fragment, (Map)object);
                break;
            case 2:
                GalleryPickerFragment.onFirstActivityResult(this.fragment, (ActivityResult)object);
                break;
            default:
                GalleryPickerFragment.onSecondActivityResult(this.fragment, (ActivityResult)object);
                break;
        }
    }
}
