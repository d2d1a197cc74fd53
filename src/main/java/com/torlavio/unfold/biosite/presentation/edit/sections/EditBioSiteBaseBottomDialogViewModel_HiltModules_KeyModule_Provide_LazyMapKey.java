package com.torlavio.unfold.biosite.presentation.edit.sections;

/**
 * Holds the class name used as the lazy class key of the key module entry.
 */
public final class EditBioSiteBaseBottomDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or the key entry will not match.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel";

  static EditBioSiteBaseBottomDialogViewModel keepFieldType;
}
