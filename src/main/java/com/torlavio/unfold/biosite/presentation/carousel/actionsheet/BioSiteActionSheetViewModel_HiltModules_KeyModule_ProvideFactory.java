/*
 * Supplies KeyModule's constant true as a Dagger Factory. create returns one shared instance held
 * in InstanceHolder, and get and the static provide both delegate to KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet;

import dagger.internal.Factory;

public final class BioSiteActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSiteActionSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSiteActionSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because INSTANCE lives in a nested holder, it is built only when create first touches it,
   * under normal JVM class initialisation.
   */
  public static final class InstanceHolder {
    static final BioSiteActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
