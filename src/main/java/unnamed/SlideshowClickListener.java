package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowBottomSheetFragment;

/**
 * Id 0 routes clicks to onBackClick. Any other id, not only 1, routes to onDeleteClick, so a wrong
 * id deletes instead of going back.
 */
public final class SlideshowClickListener implements View.OnClickListener {
    public final int id;
    public final MediaSlideshowBottomSheetFragment fragment;

    public SlideshowClickListener(MediaSlideshowBottomSheetFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MediaSlideshowBottomSheetFragment.onBackClick(this.fragment, view);
                return;
            default:
                MediaSlideshowBottomSheetFragment.onDeleteClick(this.fragment, view);
                return;
        }
    }
}
