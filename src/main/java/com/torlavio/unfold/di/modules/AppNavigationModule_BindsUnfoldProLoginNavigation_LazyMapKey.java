package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class AppNavigationModule_BindsUnfoldProLoginNavigation_LazyMapKey {
  static UnfoldProLoginDestination keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginDestination";
}
