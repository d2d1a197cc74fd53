package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;

public final class CropResultHandler implements ActivityResultCallback {
    /**
     * Only 0 routes to the Uri handler; every other value casts the result to Boolean, so kind
     * must match the contract the callback was registered for.
     */
    public final int kind;
    public final CropImageActivity activity;

    public CropResultHandler(CropImageActivity cropImageActivity, int i) {
        this.kind = i;
        this.activity = cropImageActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        CropImageActivity cropImageActivity = this.activity;
        switch (i) {
            case 0:
                CropImageActivity.x(cropImageActivity, (Uri) obj);
                return;
            default:
                CropImageActivity.v(cropImageActivity, (Boolean) obj);
                return;
        }
    }
}
