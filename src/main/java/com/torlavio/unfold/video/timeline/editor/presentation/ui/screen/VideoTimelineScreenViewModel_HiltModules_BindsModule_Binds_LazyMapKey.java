/*
 * Keeps the BindsModule map key as the screen view model's fully qualified class name;
 * keepFieldType is never assigned.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen;

public final class VideoTimelineScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoTimelineScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineScreenViewModel";
}
