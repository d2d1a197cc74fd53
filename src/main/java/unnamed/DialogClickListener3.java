package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CampaignCompletionBottomDialog;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * 0 selects the remove handler; every other value selects the update handler, so a wrong value
     * runs the update without any error.
     */
    public final int kind;
    public final CampaignCompletionBottomDialog dialog;

    public DialogClickListener3(CampaignCompletionBottomDialog campaignCompletionBottomDialog, int i) {
        this.kind = i;
        this.dialog = campaignCompletionBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CampaignCompletionBottomDialog campaignCompletionBottomDialog = this.dialog;
        switch (i) {
            case 0:
                CampaignCompletionBottomDialog.onRemoveButtonClicked(campaignCompletionBottomDialog, view);
                return;
            default:
                CampaignCompletionBottomDialog.onUpdateButtonClicked(campaignCompletionBottomDialog, view);
                return;
        }
    }
}
