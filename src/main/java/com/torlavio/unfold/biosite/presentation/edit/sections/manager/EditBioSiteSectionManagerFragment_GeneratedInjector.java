/*
 * Declares the hook a component calls to inject EditBioSiteSectionManagerFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager;

public interface EditBioSiteSectionManagerFragment_GeneratedInjector {
  void injectEditBioSiteSectionManagerFragment(
      EditBioSiteSectionManagerFragment editBioSiteSectionManagerFragment);
}
