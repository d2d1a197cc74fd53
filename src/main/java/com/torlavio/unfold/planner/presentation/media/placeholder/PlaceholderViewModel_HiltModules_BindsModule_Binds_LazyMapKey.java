/*
 * Keeps PlaceholderViewModel's fully qualified name as the lazy map key for BindsModule.binds,
 * plus a field declared with that type.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder;

public final class PlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlaceholderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.planner.presentation.media.placeholder.PlaceholderViewModel";
}
