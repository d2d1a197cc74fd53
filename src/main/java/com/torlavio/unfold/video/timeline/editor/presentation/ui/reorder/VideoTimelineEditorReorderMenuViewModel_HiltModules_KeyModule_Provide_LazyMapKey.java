/*
 * Stores the KeyModule map key as the view model's fully qualified class name; keepFieldType is
 * never assigned here and only references the type.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder;

public final class VideoTimelineEditorReorderMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoTimelineEditorReorderMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel";
}
