/*
 * Declares the single method through which a component injects dependencies into an
 * EditBioSiteOfferingDraftFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

public interface EditBioSiteOfferingDraftFragment_GeneratedInjector {
  void injectEditBioSiteOfferingDraftFragment(
      EditBioSiteOfferingDraftFragment editBioSiteOfferingDraftFragment);
}
