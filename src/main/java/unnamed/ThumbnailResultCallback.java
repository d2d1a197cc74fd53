/*
 * Receives activity results for a ThumbnailPickerDelegate and passes each to one of three handlers
 * chosen by the selector: a native picker result, a custom picker result or a crop result. The
 * payload arrives untyped, so the selector also decides which cast is applied.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate;

public final class ThumbnailResultCallback implements ActivityResultCallback {
    public final int classId;
    public final ThumbnailPickerDelegate delegate;

    public ThumbnailResultCallback(ThumbnailPickerDelegate thumbnailPickerDelegate, int i) {
        this.classId = i;
        this.delegate = thumbnailPickerDelegate;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.classId;
        ThumbnailPickerDelegate thumbnailPickerDelegate = this.delegate;
        // Only selector 0 expects a Uri; 1 and every other value expect an ActivityResult, so a
        // launcher registered with a contract of the other result type would fail at these casts.
        switch (i) {
            case 0:
                ThumbnailPickerDelegate.onNativePickResult(thumbnailPickerDelegate, (Uri) obj);
                return;
            case 1:
                ThumbnailPickerDelegate.onCustomPickResult(thumbnailPickerDelegate, (ActivityResult) obj);
                return;
            default:
                ThumbnailPickerDelegate.onCropActivityResult(thumbnailPickerDelegate, (ActivityResult) obj);
                return;
        }
    }
}
