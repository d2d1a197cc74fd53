/*
 * Declares the one call that fills the injected fields of a ProjectEditorPageFragment.
 */
package com.torlavio.unfold.ui.projects.editor.page;

public interface ProjectEditorPageFragment_GeneratedInjector {
  void injectProjectEditorPageFragment(ProjectEditorPageFragment projectEditorPageFragment);
}
