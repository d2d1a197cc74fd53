/*
 * Keeps the ComparisonViewModel class name string that serves as the lazy map key for KeyModule's
 * entry.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

public final class ComparisonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonViewModel";

  static ComparisonViewModel keepFieldType;
}
