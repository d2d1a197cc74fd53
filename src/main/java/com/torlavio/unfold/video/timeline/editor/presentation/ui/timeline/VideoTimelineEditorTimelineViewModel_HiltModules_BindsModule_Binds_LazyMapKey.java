/*
 * Stores the BindsModule map key as the view model's fully qualified class name; keepFieldType is
 * never assigned here and only references the type.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

public final class VideoTimelineEditorTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoTimelineEditorTimelineViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel";
}
