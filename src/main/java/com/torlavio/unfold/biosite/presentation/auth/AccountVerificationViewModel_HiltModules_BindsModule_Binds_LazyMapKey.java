/*
 * Fully qualified name keying the view model's binding in the lazy class-keyed map; the field's
 * type names that class.
 */
package com.torlavio.unfold.biosite.presentation.auth;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.auth.AccountVerificationViewModel";

  static AccountVerificationViewModel keepFieldType;
}
