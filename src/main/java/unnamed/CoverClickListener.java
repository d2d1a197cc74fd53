/*
 * Click listener that forwards a view click to one of two static handlers on a stored
 * ImageControlCover, chosen by the variant passed at construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.covers.ImageControlCover;

public final class CoverClickListener implements View.OnClickListener {
    // Selects which click handler is called
    public final int variant;
    public final ImageControlCover cover;

    public CoverClickListener(ImageControlCover cover, int n) {
        this.variant = n;
        this.cover = cover;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ImageControlCover cover = this.cover;
        // Variant 0 calls onPrimaryControlClick. Every other value, not just 1, calls
        // onSecondaryControlClick with the cover and the clicked view.
        switch (variant) {
            case 0: {
                ImageControlCover.onPrimaryControlClick(cover, view);
                return;
            }
            default: {
                ImageControlCover.onSecondaryControlClick(cover, view);
                return;
            }
        }
    }
}
