/*
 * Declares the Hilt entry point in the fragment component; the component implements
 * injectEditBioSiteProfileFragment so that a given EditBioSiteProfileFragment instance receives
 * its injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteProfileFragment_GeneratedInjector {
  void injectEditBioSiteProfileFragment(EditBioSiteProfileFragment editBioSiteProfileFragment);
}
