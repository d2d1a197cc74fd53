/*
 * Supplies KeyModule.provide()'s constant result as a Boolean, through one shared factory instance
 * that create() returns.
 */
package com.torlavio.unfold.ui.home.navigation;

import dagger.internal.Factory;

public final class HomeNavUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeNavUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeNavUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only once, on first use by create(), so every caller shares a
   * single factory.
   */
  public static final class InstanceHolder {
    static final HomeNavUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNavUpsellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
