/*
 * Keeps the view model's fully qualified name as KeyModule's lazy map key, along with a field of
 * that type.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

public final class EditSlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowViewModel";

  static EditSlideshowViewModel keepFieldType;
}
