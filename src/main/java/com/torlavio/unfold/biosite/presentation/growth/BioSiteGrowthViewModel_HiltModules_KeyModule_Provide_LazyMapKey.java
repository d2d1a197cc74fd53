/*
 * Holds the view model's qualified name as the string key for KeyModule.provide; it must match the
 * real class name.
 */
package com.torlavio.unfold.biosite.presentation.growth;

@SuppressWarnings("KotlinInternal")
public final class BioSiteGrowthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthViewModel";

  static BioSiteGrowthViewModel keepFieldType;
}
