/*
 * Click listener that forwards each click, with the clicked view, to one of two static handlers on
 * an image picker fragment, chosen by variant.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment;

public final class ImagePickerClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment is called
    public final int variant;
    public final ImagePickerFragment fragment;

    public ImagePickerClickListener(ImagePickerFragment imagePickerFragment, int variant) {
        this.variant = variant;
        this.fragment = imagePickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ImagePickerFragment.onPrimaryClick(this.fragment, view);
                return;
            // Any variant other than 0, not just 1, routes to the secondary handler.
            default:
                ImagePickerFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
