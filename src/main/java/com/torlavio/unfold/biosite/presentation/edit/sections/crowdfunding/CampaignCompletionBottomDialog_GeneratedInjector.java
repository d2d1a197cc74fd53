/*
 * Declares the one method through which a CampaignCompletionBottomDialog receives its injected
 * dependencies.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

public interface CampaignCompletionBottomDialog_GeneratedInjector {
    void injectCampaignCompletionBottomDialog(CampaignCompletionBottomDialog campaignCompletionBottomDialog);
}
