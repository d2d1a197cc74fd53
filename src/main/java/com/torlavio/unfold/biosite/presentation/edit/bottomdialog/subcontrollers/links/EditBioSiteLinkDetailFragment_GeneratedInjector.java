/*
 * Declares a Hilt entry point on the fragment component. Calling its single method hands an
 * EditBioSiteLinkDetailFragment to the component, which fills that fragment's injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditBioSiteLinkDetailFragment.class
)
@GeneratedEntryPoint
public interface EditBioSiteLinkDetailFragment_GeneratedInjector {
  void injectEditBioSiteLinkDetailFragment(EditBioSiteLinkDetailFragment editBioSiteDetailFragment);
}
