/*
 * Declares the single method that injects dependencies into a SduiFanningCarouselView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel;

public interface SduiFanningCarouselView_GeneratedInjector {
  void injectSduiFanningCarouselView(SduiFanningCarouselView sduiFanningCarouselView);
}
