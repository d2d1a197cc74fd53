/*
 * Holds the ComparisonViewModel class name string that serves as the lazy map key for
 * BindsModule's binding.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

public final class ComparisonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonViewModel";

  static ComparisonViewModel keepFieldType;
}
