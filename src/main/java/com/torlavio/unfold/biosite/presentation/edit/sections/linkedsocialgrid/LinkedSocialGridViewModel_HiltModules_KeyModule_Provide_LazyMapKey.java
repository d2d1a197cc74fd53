/*
 * Records the view model's fully qualified name as the string key for the KeyModule key set entry,
 * with keepFieldType naming its type.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid;

public final class LinkedSocialGridViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridViewModel";

  static LinkedSocialGridViewModel keepFieldType;
}
