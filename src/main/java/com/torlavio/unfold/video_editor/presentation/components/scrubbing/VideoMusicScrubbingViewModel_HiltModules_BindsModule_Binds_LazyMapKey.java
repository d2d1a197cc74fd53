/*
 * Gives BindsModule's lazy map key as a class-name string. keepFieldType only keeps a typed
 * reference to that class.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

public final class VideoMusicScrubbingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel";

  @SuppressWarnings("unused")
  static VideoMusicScrubbingViewModel keepFieldType;
}
