/*
 * Declares the component method that injects fields into a MediaSlideshowContentFragment.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

public interface MediaSlideshowContentFragment_GeneratedInjector {
  void injectMediaSlideshowContentFragment(MediaSlideshowContentFragment mediaSlideshowContentFragment);
}
