/*
 * Stores the class name string that keys BindsModule's map entry for the loading overlay view
 * model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading;

public final class VideoTimelineEditorLoadingOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayViewModel";

  /**
   * Never assigned in this class; its declared type links the holder to the keyed class.
   */
  static VideoTimelineEditorLoadingOverlayViewModel keepFieldType;
}
