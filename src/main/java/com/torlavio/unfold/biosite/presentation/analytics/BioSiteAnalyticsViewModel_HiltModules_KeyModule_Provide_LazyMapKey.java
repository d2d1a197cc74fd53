/*
 * Holds the class-name key for the KeyModule key-set entry, with a field typed to the view model.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public final class BioSiteAnalyticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BioSiteAnalyticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel";
}
