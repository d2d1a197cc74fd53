/*
 * Holds the class-name string that keys the BindsModule map entry, and a field typed to the view
 * model.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public final class BioSiteAnalyticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BioSiteAnalyticsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel";
}
