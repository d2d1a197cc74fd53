/*
 * Holds the class-name string used as the binds entry's lazy map key; keepFieldType keeps the
 * class referenced.
 */
package com.torlavio.unfold.biosite.presentation.share;

public final class ShareBioSiteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.share.ShareBioSiteViewModel";

  static ShareBioSiteViewModel keepFieldType;
}
