/*
 * Holds, as a string, the class name used as the lazy map key for BindsModule's
 * EffectListViewModel binding.
 */
package com.torlavio.unfold.fragments.filter;

public final class EffectListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EffectListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.fragments.filter.EffectListViewModel";
}
