/*
 * Holds the class-name string used as KeyModule's lazy map key, matching the binds entry's key.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

public final class PreviewBioSiteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteViewModel";

  static PreviewBioSiteViewModel keepFieldType;
}
