/*
 * Keeps the class name string that keys BindsModule's map entry for the project preview view
 * model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview;

public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewViewModel";

  /**
   * Never assigned here; its declared type ties the holder to the keyed class.
   */
  static VideoTimelineEditorProjectPreviewViewModel keepFieldType;
}
