/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key set entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.background;

public final class BioSitesBackgroundPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BioSitesBackgroundPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.background.BioSitesBackgroundPickerViewModel";
}
