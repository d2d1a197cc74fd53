/*
 * Declares the Hilt entry point that the fragment component extends, so that component can fill
 * the injected fields of EditBioSiteTextBoxFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteTextBoxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteTextBoxFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectEditBioSiteTextBoxFragment(EditBioSiteTextBoxFragment editBioSiteTextBoxFragment);
}
