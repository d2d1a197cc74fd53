package com.torlavio.unfold.biosite.presentation.edit.templates;

public final class EditTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the ViewModel type.
  static EditTemplateViewModel keepFieldType;

  /**
   * Must equal EditTemplateViewModel's fully qualified name, or lookups by class miss the entry.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.templates.EditTemplateViewModel";
}
