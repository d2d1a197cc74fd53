package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete;

/**
 * A generated helper for referencing the value of a map key. Defined for compile time safety.
 */
public final class VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key class.
  static VideoTimelineEditorConfirmTrackDeletionPromptViewModel keepFieldType;

  /**
   * The key for VideoTimelineEditorConfirmTrackDeletionPromptViewModel using LazyClassKey mode BINDS.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptViewModel";
}
