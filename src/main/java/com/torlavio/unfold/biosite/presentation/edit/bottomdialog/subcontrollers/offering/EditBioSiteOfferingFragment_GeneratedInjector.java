/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the component fill
 * the offering fragment's injected fields when handed that fragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteOfferingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteOfferingFragment_GeneratedInjector {
  void injectEditBioSiteOfferingFragment(EditBioSiteOfferingFragment editBioSiteOfferingFragment);
}
