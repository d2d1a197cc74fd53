/*
 * Holds ImageClipLengthSelectorViewModel's fully qualified name as the string form of the
 * KeyModule map key.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageClipLengthSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorViewModel";

  // A static field typed as the view model; no code here assigns it.
  static ImageClipLengthSelectorViewModel keepFieldType;
}
