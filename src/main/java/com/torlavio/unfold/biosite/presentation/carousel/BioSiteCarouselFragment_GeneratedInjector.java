/*
 * Declares the fragment component's entry point for BioSiteCarouselFragment.
 * Hilt_BioSiteCarouselFragment.inject casts its component to this interface and calls the single
 * method to fill the fragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.carousel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioSiteCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioSiteCarouselFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectBioSiteCarouselFragment(BioSiteCarouselFragment bioSiteCarouselFragment);
}
