/*
 * Sends a cropping-screen click to one of three handlers: back for 0, crop for 1 and reset for
 * anything else. Each handler receives the stored activity and the clicked view. Because the index
 * is fixed, each button needs its own instance.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity;

public final class CroppingActivityClickListener implements View.OnClickListener {
    // Selects which activity handler the click is forwarded to.
    public final int caseIndex;
    public final ImageCroppingActivity activity;

    public CroppingActivityClickListener(ImageCroppingActivity imageCroppingActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = imageCroppingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ImageCroppingActivity.onBackClick(this.activity, view);
                return;
            case 1:
                ImageCroppingActivity.onCropClick(this.activity, view);
                return;
            // Indices beyond 1, such as 2 or 7, fall through to reset.
            default:
                ImageCroppingActivity.onResetClick(this.activity, view);
                return;
        }
    }
}
