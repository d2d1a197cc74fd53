/*
 * Forwards a view click, together with the stored callbacks, to one of two static handlers on
 * CrowdfundingFragment. kind 0 picks onPrimaryActionClicked, and any other value picks
 * onSecondaryActionClicked.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;

public final class CrowdfundingClickListener implements View.OnClickListener {
    public final int kind;
    public final CrowdfundingCallbacks callbacks;

    /**
     * Instances for both buttons can share one callbacks object and differ only in kind.
     */
    public CrowdfundingClickListener(CrowdfundingCallbacks crowdfundingCallbacks, int i) {
        this.kind = i;
        this.callbacks = crowdfundingCallbacks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CrowdfundingFragment.onPrimaryActionClicked(this.callbacks, view);
                return;
            default:
                CrowdfundingFragment.onSecondaryActionClicked(this.callbacks, view);
                return;
        }
    }
}
