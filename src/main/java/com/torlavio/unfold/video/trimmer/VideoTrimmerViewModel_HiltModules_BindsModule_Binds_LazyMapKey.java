/*
 * Records the view model's full class name as the lazy key for the binds-module entry.
 */
package com.torlavio.unfold.video.trimmer;

public final class VideoTrimmerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoTrimmerViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.video.trimmer.VideoTrimmerViewModel";
}
