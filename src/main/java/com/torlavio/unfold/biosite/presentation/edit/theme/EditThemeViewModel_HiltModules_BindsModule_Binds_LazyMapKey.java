/*
 * Holds the view model's fully qualified name as the lazy class key string for the BindsModule
 * entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

public final class EditThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeViewModel";

  static EditThemeViewModel keepFieldType;
}
