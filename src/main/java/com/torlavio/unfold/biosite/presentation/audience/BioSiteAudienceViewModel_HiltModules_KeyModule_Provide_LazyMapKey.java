/*
 * Names the view model class as a string for the KeyModule map key.
 */
package com.torlavio.unfold.biosite.presentation.audience;

public final class BioSiteAudienceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BioSiteAudienceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel";
}
