/*
 * Click listener holding a CrowdfundingFragment; each click calls one of four static fragment
 * handlers with the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;

public final class CrowdfundingFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CrowdfundingFragment fragment;

    public CrowdfundingFragmentClickListener(CrowdfundingFragment crowdfundingFragment, int i) {
        this.kind = i;
        this.fragment = crowdfundingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CrowdfundingFragment crowdfundingFragment = this.fragment;
        // Kinds 0, 1 and 2 select the first three handlers in order. Kind 3 and any other value,
        // including negatives, fall through to the fourth.
        switch (i) {
            case 0:
                CrowdfundingFragment.onFirstActionClicked(crowdfundingFragment, view);
                return;
            case 1:
                CrowdfundingFragment.onSecondActionClicked(crowdfundingFragment, view);
                return;
            case 2:
                CrowdfundingFragment.onThirdActionClicked(crowdfundingFragment, view);
                return;
            default:
                CrowdfundingFragment.onFourthActionClicked(crowdfundingFragment, view);
                return;
        }
    }
}
