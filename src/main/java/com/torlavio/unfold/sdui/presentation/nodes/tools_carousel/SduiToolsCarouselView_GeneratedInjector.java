/*
 * Lets a component fill a carousel view's injected fields.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tools_carousel;

public interface SduiToolsCarouselView_GeneratedInjector {
  void injectSduiToolsCarouselView(SduiToolsCarouselView sduiToolsCarouselView);
}
