/*
 * Declares the one call a component uses to inject a SduiReelsCarouselView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_carousel;

public interface SduiReelsCarouselView_GeneratedInjector {
  void injectSduiReelsCarouselView(SduiReelsCarouselView sduiReelsCarouselView);
}
