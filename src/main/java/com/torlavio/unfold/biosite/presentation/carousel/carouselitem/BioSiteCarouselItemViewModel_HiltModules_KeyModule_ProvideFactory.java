/*
 * Exposes KeyModule.provide to Dagger as a Boolean factory. create hands out one shared instance
 * held in a nested class, which the JVM builds on the first getInstance call; the factory has no
 * fields, so every caller can use the same object.
 */
package com.torlavio.unfold.biosite.presentation.carousel.carouselitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BioSiteCarouselItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into a Boolean.
    return provide();
  }

  public static BioSiteCarouselItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BioSiteCarouselItemViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final BioSiteCarouselItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteCarouselItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BioSiteCarouselItemViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
