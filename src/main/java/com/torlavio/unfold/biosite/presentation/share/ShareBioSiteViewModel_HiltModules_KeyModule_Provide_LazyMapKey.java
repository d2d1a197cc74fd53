/*
 * Holds the class-name string used as KeyModule's lazy map key, matching the binds entry.
 */
package com.torlavio.unfold.biosite.presentation.share;

public final class ShareBioSiteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.share.ShareBioSiteViewModel";

  static ShareBioSiteViewModel keepFieldType;
}
