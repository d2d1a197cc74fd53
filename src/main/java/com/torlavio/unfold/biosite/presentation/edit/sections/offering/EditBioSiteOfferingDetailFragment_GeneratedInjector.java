/*
 * Declares the hook through which the fragment-scoped component injects an
 * EditBioSiteOfferingDetailFragment. Installing it in FragmentComponent means the call is made on
 * that fragment's component.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteOfferingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteOfferingDetailFragment_GeneratedInjector {
  void injectEditBioSiteOfferingDetailFragment(
      EditBioSiteOfferingDetailFragment editBioSiteOfferingDetailFragment);
}
