package com.torlavio.unfold.biosite.presentation.edit;

/**
 * Holds the key's class name as a string for the lazy map key.
 */
public final class EditBioSiteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. It only keeps the view model type referenced.
   */
  static EditBioSiteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel";
}
