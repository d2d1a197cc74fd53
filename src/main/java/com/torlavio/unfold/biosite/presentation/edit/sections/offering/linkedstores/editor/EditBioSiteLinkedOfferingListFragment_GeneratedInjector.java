/*
 * Declares the single method through which a component injects dependencies into an
 * EditBioSiteLinkedOfferingListFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor;

public interface EditBioSiteLinkedOfferingListFragment_GeneratedInjector {
  void injectEditBioSiteLinkedOfferingListFragment(
      EditBioSiteLinkedOfferingListFragment editBioSiteLinkedOfferingListFragment);
}
