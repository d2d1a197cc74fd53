/*
 * Declares the Hilt entry point through which the fragment component injects a
 * BioSiteCarouselItemFragment's dependencies.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioSiteCarouselItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioSiteCarouselItemFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected members from the fragment component.
   */
  void injectBioSiteCarouselItemFragment(BioSiteCarouselItemFragment fragment);
}
