/*
 * Shares one View.OnClickListener class across four footer actions of a SubscriptionFooterView:
 * terms, privacy, restore and continue. The selector set at construction decides which static
 * handler gets the footer view and the clicked view, so each button needs its own instance with
 * its own selector.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView;

public final class SubscriptionFooterClickListener implements View.OnClickListener {
    public final int classId;
    public final SubscriptionFooterView footerView;

    public SubscriptionFooterClickListener(SubscriptionFooterView subscriptionFooterView, int classId) {
        this.classId = classId;
        this.footerView = subscriptionFooterView;
    }

    @Override
    public final void onClick(View view) {
        // 3 or any value outside 0 to 2 falls through to the continue handler.
        switch (this.classId) {
            case 0:
                SubscriptionFooterView.onTermsClick(this.footerView, view);
                return;
            case 1:
                SubscriptionFooterView.onPrivacyClick(this.footerView, view);
                return;
            case 2:
                SubscriptionFooterView.onRestoreClick(this.footerView, view);
                return;
            default:
                SubscriptionFooterView.onContinueClick(this.footerView, view);
                return;
        }
    }
}
