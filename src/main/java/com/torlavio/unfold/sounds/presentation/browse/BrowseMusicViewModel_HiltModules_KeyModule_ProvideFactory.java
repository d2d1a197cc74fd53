/*
 * Supplies KeyModule's key-set flag through a Boolean factory. create returns one shared instance,
 * held in InstanceHolder and built the first time that holder class is used.
 */
package com.torlavio.unfold.sounds.presentation.browse;

import dagger.internal.Factory;

public final class BrowseMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide.
    return provide();
  }

  public static BrowseMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowseMusicViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BrowseMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseMusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
