/*
 * Declares the method a component implements to inject MediaSlideshowBottomSheetFragment's fields.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

public interface MediaSlideshowBottomSheetFragment_GeneratedInjector {
  void injectMediaSlideshowBottomSheetFragment(
      MediaSlideshowBottomSheetFragment mediaSlideshowBottomSheetFragment);
}
