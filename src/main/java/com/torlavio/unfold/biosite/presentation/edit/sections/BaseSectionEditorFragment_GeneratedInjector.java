/*
 * Declares the one method a Hilt component implements to inject a BaseSectionEditorFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

public interface BaseSectionEditorFragment_GeneratedInjector {
  void injectBaseSectionEditorFragment(BaseSectionEditorFragment baseSectionEditorFragment);
}
