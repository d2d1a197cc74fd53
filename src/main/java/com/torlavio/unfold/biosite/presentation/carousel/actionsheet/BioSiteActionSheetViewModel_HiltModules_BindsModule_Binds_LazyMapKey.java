/*
 * Holds the fully qualified view model class name used as the lazy map key, plus a typed field
 * that refers to that class.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet;

public final class BioSiteActionSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BioSiteActionSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheetViewModel";
}
