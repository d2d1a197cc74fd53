/*
 * Declares the entry point that lets the Hilt fragment component inject a
 * CampaignCompletionBottomDialog; the component it is installed in supplies
 * injectCampaignCompletionBottomDialog.
 */
package com.torlavio.unfold.biosite.presentation.edit.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignCompletionBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignCompletionBottomDialog_GeneratedInjector {
  void injectCampaignCompletionBottomDialog(
      CampaignCompletionBottomDialog campaignCompletionBottomDialog);
}
