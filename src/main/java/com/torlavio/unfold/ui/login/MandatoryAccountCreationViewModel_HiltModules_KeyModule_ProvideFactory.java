/*
 * Supplies the KeyModule marker value. get() and provide() both delegate to KeyModule.provide(),
 * which always returns true, and create() hands back one shared instance from a lazily loaded
 * holder class.
 */
package com.torlavio.unfold.ui.login;

import dagger.internal.Factory;

public final class MandatoryAccountCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MandatoryAccountCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MandatoryAccountCreationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MandatoryAccountCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MandatoryAccountCreationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
