package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

/**
 * Holds the class name used as the lazy class key of the view model binding.
 */
public final class AcuityLinksDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, or the map entry will not match the class.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel";

  static AcuityLinksDetailViewModel keepFieldType;
}
