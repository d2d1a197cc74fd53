/*
 * Declares the hook through which the component fills an EditBioSiteSocialsFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social;

public interface EditBioSiteSocialsFragment_GeneratedInjector {
  void injectEditBioSiteSocialsFragment(EditBioSiteSocialsFragment editBioSiteSocialsFragment);
}
