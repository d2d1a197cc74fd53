/*
 * Hilt component entry point injecting dependencies into a LinkPaywallLearnMoreDialog instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

public interface LinkPaywallLearnMoreDialog_GeneratedInjector {
  void injectLinkPaywallLearnMoreDialog(LinkPaywallLearnMoreDialog linkPaywallLearnMoreDialog);
}
