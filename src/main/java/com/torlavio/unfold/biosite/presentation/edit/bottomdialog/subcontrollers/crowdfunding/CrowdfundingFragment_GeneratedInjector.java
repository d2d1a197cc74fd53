/*
 * Declares the member-injection entry point that Hilt installs in the fragment component, so that
 * calling injectCrowdfundingFragment fills the fragment's injected fields from that component's
 * bindings.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrowdfundingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CrowdfundingFragment_GeneratedInjector {
  void injectCrowdfundingFragment(CrowdfundingFragment crowdfundingFragment);
}
