/*
 * Injection hook that receives an SduiListContainerView to fill in its dependencies.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container;

public interface SduiListContainerView_GeneratedInjector {
  void injectSduiListContainerView(SduiListContainerView sduiListContainerView);
}
