/*
 * Holds the class-name string used as this view model's lazy map key in KeyModule.
 */
package com.torlavio.unfold.ui.login;

public final class MandatoryAccountCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey
 {
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.login.MandatoryAccountCreationViewModel";

  static MandatoryAccountCreationViewModel keepFieldType;
}
