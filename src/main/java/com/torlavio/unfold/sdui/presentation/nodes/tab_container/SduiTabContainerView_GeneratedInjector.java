/*
 * Contract a Hilt component implements to inject a SduiTabContainerView instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

public interface SduiTabContainerView_GeneratedInjector {
  void injectSduiTabContainerView(SduiTabContainerView sduiTabContainerView);
}
