/*
 * Exposes KeyModule's constant true as a Factory of Boolean, sharing one instance held in a nested
 * holder class.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllAssetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The holder is initialised on first access, giving every caller the same instance.
  public static SeeAllAssetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeeAllAssetsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SeeAllAssetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeAllAssetsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
