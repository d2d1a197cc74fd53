/*
 * Holds the view model's fully qualified name as a string, used as the lazy class key for the
 * BindsModule entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

public final class SelectTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateViewModel";

  static SelectTemplateViewModel keepFieldType;
}
