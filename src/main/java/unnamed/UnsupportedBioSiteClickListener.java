/*
 * Routes clicks to one of two static UnsupportedBioSiteBottomSheet handlers, passing the stored
 * sheet together with the clicked View.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.UnsupportedBioSiteBottomSheet;

public final class UnsupportedBioSiteClickListener implements View.OnClickListener {
    // Selects which sheet handler runs.
    public final int variant;
    public final UnsupportedBioSiteBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        UnsupportedBioSiteBottomSheet unsupportedBioSiteBottomSheet = this.sheet;
        // Variant 0 calls h and every other value calls g. onClick returns nothing and does no
        // work besides this single call.
        switch (variant) {
            case 0:
                UnsupportedBioSiteBottomSheet.h(unsupportedBioSiteBottomSheet, view);
                return;
            default:
                UnsupportedBioSiteBottomSheet.g(unsupportedBioSiteBottomSheet, view);
                return;
        }
    }

    public UnsupportedBioSiteClickListener(UnsupportedBioSiteBottomSheet unsupportedBioSiteBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = unsupportedBioSiteBottomSheet;
    }
}
