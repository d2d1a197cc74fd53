package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

/**
 * Holds the class name used as the lazy class key of the key module entry.
 */
public final class AcuityLinksDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or the key entry will not match.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel";

  static AcuityLinksDetailViewModel keepFieldType;
}
