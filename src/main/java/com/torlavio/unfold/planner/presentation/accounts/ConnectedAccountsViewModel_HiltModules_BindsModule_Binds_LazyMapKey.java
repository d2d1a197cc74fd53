/*
 * Holds ConnectedAccountsViewModel's fully qualified name, the string that stands for its
 * LazyClassKey in the BindsModule map entry.
 */
package com.torlavio.unfold.planner.presentation.accounts;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectedAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsViewModel";

  static ConnectedAccountsViewModel keepFieldType;
}
