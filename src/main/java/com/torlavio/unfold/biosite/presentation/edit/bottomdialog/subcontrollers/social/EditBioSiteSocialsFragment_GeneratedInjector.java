/*
 * Declares the Hilt entry point in the fragment component that injects an
 * EditBioSiteSocialsFragment's dependencies.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteSocialsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteSocialsFragment_GeneratedInjector {
  /**
   * Must run before the fragment reads any injected member.
   */
  void injectEditBioSiteSocialsFragment(EditBioSiteSocialsFragment editBioSiteSocialsFragment);
}
