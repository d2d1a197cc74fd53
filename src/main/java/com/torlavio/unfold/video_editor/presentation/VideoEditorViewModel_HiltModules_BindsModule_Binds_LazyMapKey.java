/*
 * Keeps the view model's fully qualified class name as a string for the lazy class key used by
 * BindsModule.
 */
package com.torlavio.unfold.video_editor.presentation;

public final class VideoEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoEditorViewModel keepFieldType;

  public static String lazyClassKeyName =  "com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel";
}
