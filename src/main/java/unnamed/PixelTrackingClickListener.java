/*
 * Connects a button in the pixel-tracking upsell dialog to a handler. Type 0 calls the close
 * handler and any other value calls the subscribe handler; each receives the dialog and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog;

public final class PixelTrackingClickListener implements View.OnClickListener {
    /** Selects which click handler {@link #onClick(View)} calls. */
    public final int type;
    /**
     * Dialog whose handlers run, captured at construction and fixed for the listener's lifetime.
     */
    public final PixelTrackingUpsellDialog dialog;

    public PixelTrackingClickListener(PixelTrackingUpsellDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PixelTrackingUpsellDialog.onCloseClicked(this.dialog, view);
                return;
            default:
                PixelTrackingUpsellDialog.onSubscribeClicked(this.dialog, view);
                return;
        }
    }
}
