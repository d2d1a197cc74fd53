/*
 * Declares the Hilt entry point that the fragment component extends, so that component can fill
 * the injected fields of EditBioSiteSupportMeFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteSupportMeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteSupportMeFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void injectEditBioSiteSupportMeFragment(EditBioSiteSupportMeFragment editBioSiteSupportMeFragment);
}
