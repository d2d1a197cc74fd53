/*
 * Declares the one method a Hilt component implements to inject a BioSiteSectionEditorFragment
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

public interface BioSiteSectionEditorFragment_GeneratedInjector {
  void injectBioSiteSectionEditorFragment(BioSiteSectionEditorFragment bioSiteSectionEditorFragment);
}
