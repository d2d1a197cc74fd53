/*
 * Injection hook that receives an SduiMembershipView to fill in its dependencies.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership;

public interface SduiMembershipView_GeneratedInjector {
  void injectSduiMembershipView(SduiMembershipView sduiMembershipView);
}
