/*
 * Holds the fully qualified name of VideoEditorExportViewModel for BindsModule's class key, so
 * renaming or moving the class must update this string.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

public final class VideoEditorExportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoEditorExportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportViewModel";
}
