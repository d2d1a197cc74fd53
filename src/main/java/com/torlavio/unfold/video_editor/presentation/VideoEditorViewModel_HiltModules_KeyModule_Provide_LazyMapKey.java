/*
 * Records the video editor view model's fully qualified class name as a plain string, the key form
 * a Dagger lazy class key map entry uses.
 */
package com.torlavio.unfold.video_editor.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel";

  static VideoEditorViewModel keepFieldType;
}
