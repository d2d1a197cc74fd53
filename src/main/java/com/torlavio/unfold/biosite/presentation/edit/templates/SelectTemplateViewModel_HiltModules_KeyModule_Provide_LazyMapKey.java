/*
 * Holds the same view model name string as the lazy class key for the KeyModule entry, matching
 * the BindsModule key.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

public final class SelectTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateViewModel";

  static SelectTemplateViewModel keepFieldType;
}
