/*
 * Stores the class name that serves as the lazy key for the KeyModule key-set entry.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font;

public final class UpdateFontViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdateFontViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontViewModel";
}
