/*
 * Holds the fully qualified name of VideoEditorExportViewModel for KeyModule's class key, and it
 * must stay equal to the BindsModule key string.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

public final class VideoEditorExportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoEditorExportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportViewModel";
}
