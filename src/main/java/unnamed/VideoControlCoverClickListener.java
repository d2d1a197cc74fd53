/*
 * Routes a click on a View to one of four static VideoControlCover handlers. Each handler receives
 * the stored cover and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.covers.VideoControlCover;

public final class VideoControlCoverClickListener implements View.OnClickListener {
    // Selects which cover handler runs.
    public final int variant;
    public final VideoControlCover cover;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        VideoControlCover videoControlCover = this.cover;
        // Variant 0 calls i, 1 calls g and 2 calls h. Any other value, such as 3 or -1, calls j.
        switch (variant) {
            case 0:
                VideoControlCover.i(videoControlCover, view);
                return;
            case 1:
                VideoControlCover.g(videoControlCover, view);
                return;
            case 2:
                VideoControlCover.h(videoControlCover, view);
                return;
            default:
                VideoControlCover.j(videoControlCover, view);
                return;
        }
    }

    /**
     * Several listeners can share one cover, each built with a different variant.
     */
    public VideoControlCoverClickListener(VideoControlCover videoControlCover, int variant) {
        this.variant = variant;
        this.cover = videoControlCover;
    }
}
