/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get() returns true by delegating to
 * provide. create returns one shared instance held in InstanceHolder, which the JVM initializes
 * only on first use.
 */
package com.torlavio.unfold.biosite.presentation.edit.background;

import dagger.internal.Factory;

public final class BioSitesBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSitesBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSitesBackgroundPickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BioSitesBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSitesBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
