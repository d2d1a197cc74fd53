/*
 * Declares the hook through which Hilt injects dependencies into EditBioSiteEmbedFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed;

public interface EditBioSiteEmbedFragment_GeneratedInjector {
  void injectEditBioSiteEmbedFragment(EditBioSiteEmbedFragment editBioSiteEmbedFragment);
}
