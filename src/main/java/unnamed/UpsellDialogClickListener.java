/*
 * Routes clicks from a view to one of two ClickAnalyticsUpsellDialog handlers, passing the dialog
 * and the clicked view. Index 0 calls onCancelClick and every other index calls onSubscribeClick.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog;

public final class UpsellDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Held for the listener's lifetime, so the dialog stays reachable while any view keeps this
     * listener attached.
     */
    public final ClickAnalyticsUpsellDialog dialog;

    public UpsellDialogClickListener(ClickAnalyticsUpsellDialog clickAnalyticsUpsellDialog, int i) {
        this.caseIndex = i;
        this.dialog = clickAnalyticsUpsellDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickAnalyticsUpsellDialog clickAnalyticsUpsellDialog = this.dialog;
        switch (this.caseIndex) {
            case 0:
                ClickAnalyticsUpsellDialog.onCancelClick(clickAnalyticsUpsellDialog, view);
                return;
            default:
                ClickAnalyticsUpsellDialog.onSubscribeClick(clickAnalyticsUpsellDialog, view);
                return;
        }
    }
}
