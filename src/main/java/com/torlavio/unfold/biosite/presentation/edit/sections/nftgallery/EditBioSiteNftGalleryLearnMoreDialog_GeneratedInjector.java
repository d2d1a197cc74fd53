/*
 * Declares the single method through which a component injects dependencies into the
 * EditBioSiteNftGalleryLearnMoreDialog passed to it.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

public interface EditBioSiteNftGalleryLearnMoreDialog_GeneratedInjector {
  void injectEditBioSiteNftGalleryLearnMoreDialog(
      EditBioSiteNftGalleryLearnMoreDialog editBioSiteNftGalleryLearnMoreDialog);
}
