/*
 * Declares the single method through which a component injects dependencies into an
 * EditBioSiteNftGalleryFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

public interface EditBioSiteNftGalleryFragment_GeneratedInjector {
  void injectEditBioSiteNftGalleryFragment(EditBioSiteNftGalleryFragment editBioSiteNftGalleryFragment);
}
