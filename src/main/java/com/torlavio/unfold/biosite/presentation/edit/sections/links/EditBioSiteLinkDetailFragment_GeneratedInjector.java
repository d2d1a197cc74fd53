/*
 * Hilt component entry point that injects dependencies into an EditBioSiteLinkDetailFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

public interface EditBioSiteLinkDetailFragment_GeneratedInjector {
  void injectEditBioSiteLinkDetailFragment(
      EditBioSiteLinkDetailFragment editBioSiteLinkDetailFragment);
}
