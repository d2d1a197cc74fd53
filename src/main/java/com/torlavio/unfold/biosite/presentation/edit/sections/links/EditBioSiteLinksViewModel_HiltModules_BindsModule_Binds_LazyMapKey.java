package com.torlavio.unfold.biosite.presentation.edit.sections.links;

/**
 * @see EditBioSiteLinksViewModel
 */
public final class EditBioSiteLinksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * @see EditBioSiteLinksViewModel
   */
  static EditBioSiteLinksViewModel keepFieldType;

  /**
   * @see EditBioSiteLinksViewModel
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel";
}
