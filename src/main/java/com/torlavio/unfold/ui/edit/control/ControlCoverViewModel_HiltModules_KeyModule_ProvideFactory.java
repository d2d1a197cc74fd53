/*
 * Supplies the Boolean value for ControlCoverViewModel's key-set entry. It delegates to
 * KeyModule.provide, which returns true.
 */
package com.torlavio.unfold.ui.edit.control;

import dagger.internal.Factory;

public final class ControlCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ControlCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ControlCoverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so a single instance is created lazily the first time create reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final ControlCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
