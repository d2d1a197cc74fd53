/*
 * Declares a Hilt entry point on the fragment component; its one method passes a
 * LinkPaywallFragment in so the component can set its injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LinkPaywallFragment.class
)
@GeneratedEntryPoint
public interface LinkPaywallFragment_GeneratedInjector {
  void injectLinkPaywallFragment(LinkPaywallFragment linkPaywallFragment);
}
