package com.torlavio.unfold.ui.edit.slideshow.media;

public final class MediaSlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds module's entry; the two must stay equal.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowViewModel";

  // Keeps a typed reference to the view model class.
  static MediaSlideshowViewModel keepFieldType;
}
