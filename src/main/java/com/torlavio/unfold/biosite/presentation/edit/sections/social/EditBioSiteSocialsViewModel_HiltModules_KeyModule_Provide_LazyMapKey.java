/*
 * Holds KeyModule's map key as a string; it must equal the ViewModel's fully qualified class name.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social;

public final class EditBioSiteSocialsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditBioSiteSocialsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewModel";
}
