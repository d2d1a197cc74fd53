/*
 * Supplies the fully qualified class name used as the lazy map key for the KeyModule binding, and
 * refers to the view model type through keepFieldType.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

public final class EditBioSiteNftGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryViewModel";

  static EditBioSiteNftGalleryViewModel keepFieldType;
}
