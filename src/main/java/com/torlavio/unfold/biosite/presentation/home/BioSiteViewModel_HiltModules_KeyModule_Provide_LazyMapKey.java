/*
 * Holds BioSiteViewModel's full class name as the string key for the key-set binding, alongside a
 * field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.home;

public final class BioSiteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BioSiteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel";
}
