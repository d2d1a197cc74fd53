/*
 * String form of the KeyModule map key: MediaTrackEditorViewModel's fully qualified name.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaTrackEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel";

  // Typed as the view model, but no code here assigns it.
  static MediaTrackEditorViewModel keepFieldType;
}
