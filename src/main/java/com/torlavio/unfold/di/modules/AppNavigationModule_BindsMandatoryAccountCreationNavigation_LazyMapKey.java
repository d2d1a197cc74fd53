package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class AppNavigationModule_BindsMandatoryAccountCreationNavigation_LazyMapKey {
  static MandatoryAccountCreationDestination keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination";
}
