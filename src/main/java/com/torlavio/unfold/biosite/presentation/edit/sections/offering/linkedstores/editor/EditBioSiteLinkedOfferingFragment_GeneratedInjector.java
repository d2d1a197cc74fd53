/*
 * Declares the single method through which a component injects dependencies into an
 * EditBioSiteLinkedOfferingFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor;

public interface EditBioSiteLinkedOfferingFragment_GeneratedInjector {
  void injectEditBioSiteLinkedOfferingFragment(
      EditBioSiteLinkedOfferingFragment editBioSiteLinkedOfferingFragment);
}
