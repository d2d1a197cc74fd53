/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean; get() and provide() both return its
 * value, true.
 */
package com.torlavio.unfold.sidemenu.presentation.menu;

import dagger.internal.Factory;

public final class SideMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized, since the
   * factory holds no state.
   */
  public static SideMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SideMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SideMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
