/*
 * Keeps the class name string that keys KeyModule's key-set entry for the project preview view
 * model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview;

public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewViewModel";

  /**
   * Unassigned in this class; its declared type names the keyed class.
   */
  static VideoTimelineEditorProjectPreviewViewModel keepFieldType;
}
