/*
 * Holds the class name string that keys KeyModule.provide's lazy map entry.
 */
package com.torlavio.unfold.ui.home.navigation;

public final class HomeNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.home.navigation.HomeNavigationViewModel";

  static HomeNavigationViewModel keepFieldType;
}
