/*
 * Names the view model class as a string for the BindsModule map key.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public final class PixelTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PixelTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingViewModel";
}
