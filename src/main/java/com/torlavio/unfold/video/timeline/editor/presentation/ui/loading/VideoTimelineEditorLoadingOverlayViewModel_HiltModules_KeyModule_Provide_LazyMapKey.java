/*
 * Stores the class name string that keys KeyModule's key-set entry for the loading overlay view
 * model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading;

public final class VideoTimelineEditorLoadingOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayViewModel";

  /**
   * Unassigned here; only its declared type matters.
   */
  static VideoTimelineEditorLoadingOverlayViewModel keepFieldType;
}
