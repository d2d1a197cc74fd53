/*
 * Holds BioSiteViewModel's full class name as the string key for its lazily keyed binding,
 * alongside a field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.home;

public final class BioSiteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BioSiteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel";
}
