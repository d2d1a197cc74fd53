/*
 * Declares the method that injects dependencies into a SduiForYouView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you;

public interface SduiForYouView_GeneratedInjector {
  void injectSduiForYouView(SduiForYouView sduiForYouView);
}
