/*
 * Holds the fully qualified view model class name used as the lazy map key, plus a typed field
 * that refers to that class.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete;

public final class DeleteBioSiteConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteBioSiteConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationViewModel";
}
