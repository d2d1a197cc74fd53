/*
 * Keeps the lazy class key name for the key-module entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads;

public final class DigitalDownloadsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the binds-module key name so that both entries name the same view model.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsViewModel";

  /**
   * Keeps the view model type referenced.
   */
  static DigitalDownloadsViewModel keepFieldType;
}
