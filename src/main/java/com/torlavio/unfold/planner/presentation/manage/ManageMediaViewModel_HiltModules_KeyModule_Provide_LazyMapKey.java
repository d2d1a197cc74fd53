/*
 * The key set's string key for ManageMediaViewModel; the typed field keeps this name attached to
 * that class.
 */
package com.torlavio.unfold.planner.presentation.manage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.manage.ManageMediaViewModel";

  static ManageMediaViewModel keepFieldType;
}
