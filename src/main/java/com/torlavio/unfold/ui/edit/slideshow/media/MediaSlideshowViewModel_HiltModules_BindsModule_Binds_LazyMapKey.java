package com.torlavio.unfold.ui.edit.slideshow.media;

public final class MediaSlideshowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowViewModel";

  // Keeps a typed reference to the view model class.
  static MediaSlideshowViewModel keepFieldType;
}
