/*
 * Holds the view model's fully qualified class name as the lazy map key for the binds-module
 * entry, and a field of that type keeps the class referenced.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar;

public final class VideoTimelineEditorTopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoTimelineEditorTopBarViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarViewModel";
}
