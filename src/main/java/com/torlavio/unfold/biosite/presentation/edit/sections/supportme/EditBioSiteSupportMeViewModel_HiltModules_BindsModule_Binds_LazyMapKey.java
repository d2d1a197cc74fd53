/*
 * Holds the view model's fully qualified name as a string key, plus a static field of that type
 * that keeps the class referenced.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme;

public final class EditBioSiteSupportMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public EditBioSiteSupportMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel";

  static EditBioSiteSupportMeViewModel keepFieldType;
}
