/*
 * Declares a Hilt entry point on the fragment component. Its single method passes an
 * EditBioSiteLinksFragment to the component so that fragment's injected members get set.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditBioSiteLinksFragment.class
)
@GeneratedEntryPoint
public interface EditBioSiteLinksFragment_GeneratedInjector {
  void injectEditBioSiteLinksFragment(EditBioSiteLinksFragment editBioSiteLinksFragment);
}
