/*
 * Declares the hook through which the component fills an EditBioSiteProfileFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile;

public interface EditBioSiteProfileFragment_GeneratedInjector {
  void injectEditBioSiteProfileFragment(EditBioSiteProfileFragment editBioSiteProfileFragment);
}
