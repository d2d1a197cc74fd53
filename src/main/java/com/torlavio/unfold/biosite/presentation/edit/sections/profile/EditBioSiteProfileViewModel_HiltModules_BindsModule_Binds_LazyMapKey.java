/*
 * Holds BindsModule's map key as a string, which must equal the ViewModel's fully qualified class
 * name.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile;

public final class EditBioSiteProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditBioSiteProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileViewModel";
}
