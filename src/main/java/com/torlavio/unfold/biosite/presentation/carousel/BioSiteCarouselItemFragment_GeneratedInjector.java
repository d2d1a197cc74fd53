/*
 * Declares the fragment component's injection entry point for BioSiteCarouselItemFragment: a
 * single method that fills that fragment's injected fields from its component.
 */
package com.torlavio.unfold.biosite.presentation.carousel;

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
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectBioSiteCarouselItemFragment(BioSiteCarouselItemFragment bioSiteCarouselItemFragment);
}
