/*
 * Holds SeeAllAssetsViewModel's class name as a string for matching the lazy map key without
 * loading the class.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

@SuppressWarnings("unchecked")
public final class SeeAllAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SeeAllAssetsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsViewModel";
}
