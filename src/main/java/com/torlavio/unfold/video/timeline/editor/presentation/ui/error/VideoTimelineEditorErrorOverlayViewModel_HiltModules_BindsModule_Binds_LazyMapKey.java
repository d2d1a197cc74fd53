/*
 * Holds the class name string that keys BindsModule's map entry for the error overlay view model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error;

public final class VideoTimelineEditorErrorOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayViewModel";

  /**
   * Never assigned here; only its declared type ties this holder to the keyed class.
   */
  static VideoTimelineEditorErrorOverlayViewModel keepFieldType;
}
