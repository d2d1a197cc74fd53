/*
 * Hilt component entry point injecting dependencies into an EditBioSiteLinksFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

public interface EditBioSiteLinksFragment_GeneratedInjector {
  void injectEditBioSiteLinksFragment(EditBioSiteLinksFragment editBioSiteLinksFragment);
}
