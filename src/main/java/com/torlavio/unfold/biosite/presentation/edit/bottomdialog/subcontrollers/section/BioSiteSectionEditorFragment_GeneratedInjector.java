/*
 * Declares the Hilt entry point in the fragment component; the component implements
 * injectBioSiteSectionEditorFragment to inject the members of a given
 * BioSiteSectionEditorFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioSiteSectionEditorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioSiteSectionEditorFragment_GeneratedInjector {
  void injectBioSiteSectionEditorFragment(BioSiteSectionEditorFragment bioSiteSectionEditorFragment);
}
