/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * writes injected dependencies into an AddBioSiteCardFragment instance.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBioSiteCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBioSiteCardFragment_GeneratedInjector {
  void injectAddBioSiteCardFragment(AddBioSiteCardFragment addBioSiteCardFragment);
}
