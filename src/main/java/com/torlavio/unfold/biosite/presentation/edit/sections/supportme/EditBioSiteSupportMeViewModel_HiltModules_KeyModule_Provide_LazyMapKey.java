/*
 * Holds the view model's fully qualified name as the KeyModule's string key, with a typed static
 * field that keeps the class referenced.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme;

public final class EditBioSiteSupportMeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public EditBioSiteSupportMeViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel";

  static EditBioSiteSupportMeViewModel keepFieldType;
}
