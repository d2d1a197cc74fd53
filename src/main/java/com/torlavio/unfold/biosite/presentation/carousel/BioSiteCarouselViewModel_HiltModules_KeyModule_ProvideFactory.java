/*
 * Supplies the constant true that KeyModule.provide registers under BioSiteCarouselViewModel's
 * class key. get() and the static provide() both delegate there, and create() returns one shared
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.carousel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioSiteCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSiteCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSiteCarouselViewModel_HiltModules.KeyModule.provide();
  }

  // Loading this holder builds INSTANCE, which happens only on the first create() call.
  public static final class InstanceHolder {
    static final BioSiteCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteCarouselViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
