/*
 * Declares the Hilt entry point in the fragment component; the component implements
 * injectEditBioSiteSectionManagerFragment so that a given EditBioSiteSectionManagerFragment
 * receives its injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteSectionManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteSectionManagerFragment_GeneratedInjector {
  void injectEditBioSiteSectionManagerFragment(
      EditBioSiteSectionManagerFragment editBioSiteSectionManagerFragment);
}
