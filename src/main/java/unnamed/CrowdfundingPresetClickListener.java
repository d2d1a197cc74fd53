/*
 * Routes a click to one of three static handlers on CrowdfundingPresetsAdapter, passing the stored
 * adapter, the stored MonetaryValue and the view that received the click.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingPresetsAdapter;

public final class CrowdfundingPresetClickListener implements View.OnClickListener {
    public final CrowdfundingPresetsAdapter adapter;
    public final MonetaryValue value;
    public final int mode;

    public CrowdfundingPresetClickListener(CrowdfundingPresetsAdapter crowdfundingPresetsAdapter, MonetaryValue monetaryValue, int mode) {
        this.mode = mode;
        this.adapter = crowdfundingPresetsAdapter;
        this.value = monetaryValue;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MonetaryValue monetaryValue = this.value;
        CrowdfundingPresetsAdapter crowdfundingPresetsAdapter = this.adapter;
        // Mode 0 goes to onLayoutClicked and 1 to onEditTextClicked; any other mode, including 2,
        // negatives and larger values, reaches onRemoveClicked.
        switch (mode) {
            case 0:
                CrowdfundingPresetsAdapter.onLayoutClicked(crowdfundingPresetsAdapter, monetaryValue, view);
                return;
            case 1:
                CrowdfundingPresetsAdapter.onEditTextClicked(crowdfundingPresetsAdapter, monetaryValue, view);
                return;
            default:
                CrowdfundingPresetsAdapter.onRemoveClicked(crowdfundingPresetsAdapter, monetaryValue, view);
                return;
        }
    }
}
