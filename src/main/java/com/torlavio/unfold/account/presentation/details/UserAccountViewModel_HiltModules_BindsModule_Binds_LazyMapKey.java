/*
 * Holds UserAccountViewModel's class name as the string key for BindsModule's lazy map entry.
 */
package com.torlavio.unfold.account.presentation.details;

public final class UserAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.account.presentation.details.UserAccountViewModel";

  static UserAccountViewModel keepFieldType;
}
