/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean. The factory holds no state, so create
 * always returns the one shared instance kept in InstanceHolder. get boxes the true that
 * KeyModule.provide returns.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

import dagger.internal.Factory;

public final class TippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TippingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TippingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
