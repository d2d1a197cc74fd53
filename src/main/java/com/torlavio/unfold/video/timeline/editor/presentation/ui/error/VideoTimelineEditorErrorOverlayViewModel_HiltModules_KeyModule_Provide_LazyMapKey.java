/*
 * Holds the class name string that keys KeyModule's key-set entry for the error overlay view
 * model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error;

public final class VideoTimelineEditorErrorOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayViewModel";

  /**
   * Unassigned here; its declared type names the keyed class.
   */
  static VideoTimelineEditorErrorOverlayViewModel keepFieldType;
}
