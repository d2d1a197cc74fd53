/*
 * Click listener that passes the stored GPHVideoControls and the clicked view to one of two static
 * GPHVideoControls methods, picked by the integer given at construction.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GPHVideoControls;

public final class GPHVideoControlsClickListener implements View.OnClickListener {
    public final int classId;
    public final GPHVideoControls commentValue;

    public GPHVideoControlsClickListener(GPHVideoControls controls,
                                         int i) {
        this.classId = i;
        this.commentValue = controls;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects e, and every other value selects a.
        switch (this.classId) {
            case 0:
                GPHVideoControls.e(this.commentValue, v);
                break;
            default:
                GPHVideoControls.a(this.commentValue, v);
                break;
        }
    }
}
