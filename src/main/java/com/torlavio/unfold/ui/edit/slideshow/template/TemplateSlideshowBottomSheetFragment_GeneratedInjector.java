/*
 * Declares one method through which a TemplateSlideshowBottomSheetFragment instance is handed over
 * to have its dependencies injected.
 */
package com.torlavio.unfold.ui.edit.slideshow.template;

public interface TemplateSlideshowBottomSheetFragment_GeneratedInjector {
  void injectTemplateSlideshowBottomSheetFragment(
      TemplateSlideshowBottomSheetFragment templateSlideshowBottomSheetFragment);
}
