/*
 * Holds the view model's fully qualified class name as a string, beside a static field of its
 * type.
 */
package com.torlavio.unfold.biosite.presentation.edit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBioSiteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel";

  static EditBioSiteViewModel keepFieldType;
}
