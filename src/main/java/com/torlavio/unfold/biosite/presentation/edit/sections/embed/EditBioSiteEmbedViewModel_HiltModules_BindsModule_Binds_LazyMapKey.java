/*
 * Records the view model's fully qualified name as the string key for the BindsModule map entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed;

public final class EditBioSiteEmbedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel";

  static EditBioSiteEmbedViewModel keepFieldType;
}
