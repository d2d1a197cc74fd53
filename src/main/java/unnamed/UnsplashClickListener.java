/*
 * Click listener bound to an UnsplashPreviewFragment. It forwards the clicked view to the close
 * handler (classId 0), the download handler (1) or the select handler (any other value).
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.mediapicker.unsplash.UnsplashPreviewFragment;

public final class UnsplashClickListener implements View.OnClickListener {
    public final int classId;
    public final UnsplashPreviewFragment fragment;

    public UnsplashClickListener(UnsplashPreviewFragment unsplashPreviewFragment, int i) {
        this.classId = i;
        this.fragment = unsplashPreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both the fragment and the view go to a static handler on the fragment class, so the
        // listener itself holds no state beyond the selector and its target.
        switch (this.classId) {
            case 0:
                UnsplashPreviewFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                UnsplashPreviewFragment.onDownloadClick(this.fragment, view);
                return;
            default:
                UnsplashPreviewFragment.onSelectClick(this.fragment, view);
                return;
        }
    }
}
