package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.home.HomeScreenDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class AppNavigationModule_BindsHomeScreenNavigation_LazyMapKey {
  static HomeScreenDestination keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.home.HomeScreenDestination";
}
