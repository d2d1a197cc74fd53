/*
 * Declares the single method through which a component injects dependencies into an
 * EditBioSiteOfferingFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

public interface EditBioSiteOfferingFragment_GeneratedInjector {
  void injectEditBioSiteOfferingFragment(EditBioSiteOfferingFragment editBioSiteOfferingFragment);
}
