/*
 * Declares the component method that injects fields into a MediaSlideshowSpeedPresetsFragment.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed;

public interface MediaSlideshowSpeedPresetsFragment_GeneratedInjector {
  void injectMediaSlideshowSpeedPresetsFragment(
      MediaSlideshowSpeedPresetsFragment mediaSlideshowSpeedPresetsFragment);
}
