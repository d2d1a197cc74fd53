package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu;

/**
 * A generated helper for referencing the value of a map key. Defined for compile time safety.
 */
public final class VideoTimelineEditorBottomMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class.
  static VideoTimelineEditorBottomMenuViewModel keepFieldType;

  /**
   * The key for VideoTimelineEditorBottomMenuViewModel using LazyClassKey mode PROVIDES.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuViewModel";
}
