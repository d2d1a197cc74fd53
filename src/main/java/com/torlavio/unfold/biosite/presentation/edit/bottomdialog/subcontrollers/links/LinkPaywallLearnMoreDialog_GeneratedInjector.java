/*
 * Declares a Hilt entry point on the fragment component. Its single method lets the component fill
 * the injected members of a LinkPaywallLearnMoreDialog instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LinkPaywallLearnMoreDialog.class
)
@GeneratedEntryPoint
public interface LinkPaywallLearnMoreDialog_GeneratedInjector {
  void injectLinkPaywallLearnMoreDialog(LinkPaywallLearnMoreDialog linkPaywallLearnMoreDialog);
}
