/*
 * Holds UserAccountViewModel's class name as the string key for KeyModule's lazy key-set entry.
 */
package com.torlavio.unfold.account.presentation.details;

public final class UserAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.account.presentation.details.UserAccountViewModel";

  static UserAccountViewModel keepFieldType;
}
