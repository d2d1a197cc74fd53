/*
 * Holds the view model's fully qualified name as the KeyModule's string key, with a typed static
 * field that keeps the class referenced.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox;

public final class EditBioSiteTextBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public EditBioSiteTextBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxViewModel";

  static EditBioSiteTextBoxViewModel keepFieldType;
}
