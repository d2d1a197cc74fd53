/*
 * Contract a Hilt component implements to inject a SduiTabContainerPageFragment instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

public interface SduiTabContainerPageFragment_GeneratedInjector {
  void injectSduiTabContainerPageFragment(SduiTabContainerPageFragment sduiTabContainerPageFragment);
}
