/*
 * Holds the class-name string used as the lazy map key of the binds entry; keepFieldType keeps the
 * class referenced.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

public final class PreviewBioSiteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteViewModel";

  static PreviewBioSiteViewModel keepFieldType;
}
