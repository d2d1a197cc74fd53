/*
 * Contract a Hilt component implements to inject a SduiStudioSliderBarView instance.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar;

public interface SduiStudioSliderBarView_GeneratedInjector {
  void injectSduiStudioSliderBarView(SduiStudioSliderBarView sduiStudioSliderBarView);
}
