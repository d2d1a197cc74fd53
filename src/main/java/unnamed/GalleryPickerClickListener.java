/*
 * Binds a GalleryPickerFragment to one of four click handlers, so a single listener class can
 * serve several views, with each instance's handler chosen by its action number.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment;

public final class GalleryPickerClickListener implements View.OnClickListener {
    // selects which click handler of the fragment is called
    public final int action;
    public final GalleryPickerFragment fragment;

    public GalleryPickerClickListener(GalleryPickerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed to the handler unchanged. An action of 3, or any value outside 0
     * to 2, runs onFallbackActionClick.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                GalleryPickerFragment.onPrimaryActionClick(this.fragment, v);
                return;
            case 1:
                GalleryPickerFragment.onSecondaryActionClick(this.fragment, v);
                return;
            case 2:
                GalleryPickerFragment.onTertiaryActionClick(this.fragment, v);
                return;
            default:
                GalleryPickerFragment.onFallbackActionClick(this.fragment, v);
                return;
        }
    }
}
