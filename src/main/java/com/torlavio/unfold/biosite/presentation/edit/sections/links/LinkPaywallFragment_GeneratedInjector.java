/*
 * Hilt component entry point injecting dependencies into a LinkPaywallFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

public interface LinkPaywallFragment_GeneratedInjector {
  void injectLinkPaywallFragment(LinkPaywallFragment linkPaywallFragment);
}
