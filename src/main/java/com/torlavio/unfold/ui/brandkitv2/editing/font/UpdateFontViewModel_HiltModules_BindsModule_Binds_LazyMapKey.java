/*
 * Stores the class name that serves as the lazy key for the BindsModule map entry.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font;

public final class UpdateFontViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UpdateFontViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontViewModel";
}
