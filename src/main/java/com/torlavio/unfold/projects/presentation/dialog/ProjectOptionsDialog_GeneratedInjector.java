package com.torlavio.unfold.projects.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectOptionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectOptionsDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectProjectOptionsDialog(ProjectOptionsDialog projectOptionsDialog);
}
