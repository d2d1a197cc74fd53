/*
 * Routes clicks to one of six static handlers on a GPHMediaPreview, chosen by classId, so one
 * listener class can serve several views of the same preview.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GPHMediaPreview;

public final class PreviewClickDispatcher implements View.OnClickListener {
    // Selects which preview click handler the click is forwarded to.
    public final int classId;
    public final GPHMediaPreview preview;

    public PreviewClickDispatcher(GPHMediaPreview preview, int classId) {
        this.classId = classId;
        this.preview = preview;
    }

    /**
     * classId values 0 to 4 map to fixed handlers, and 5 or any other value reaches the last one;
     * the clicked view is passed through unchanged so the handler can see which view fired.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GPHMediaPreview.c(this.preview, view);
                return;
            case 1:
                GPHMediaPreview.g(this.preview, view);
                return;
            case 2:
                GPHMediaPreview.a(this.preview, view);
                return;
            case 3:
                GPHMediaPreview.d(this.preview, view);
                return;
            case 4:
                GPHMediaPreview.e(this.preview, view);
                return;
            default:
                GPHMediaPreview.f(this.preview, view);
                return;
        }
    }
}
