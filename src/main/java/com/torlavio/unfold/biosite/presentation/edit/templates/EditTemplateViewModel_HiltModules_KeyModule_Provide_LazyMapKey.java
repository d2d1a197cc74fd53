package com.torlavio.unfold.biosite.presentation.edit.templates;

public final class EditTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static EditTemplateViewModel keepFieldType;

  /**
   * Must equal EditTemplateViewModel's fully qualified name, or the key entry is missed.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.templates.EditTemplateViewModel";
}
