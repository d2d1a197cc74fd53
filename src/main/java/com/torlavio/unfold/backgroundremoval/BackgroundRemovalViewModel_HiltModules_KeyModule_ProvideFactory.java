/*
 * Factory around KeyModule.provide, so the key-set entry for BackgroundRemovalViewModel is
 * supplied like any other binding; it holds no state, so create always returns one shared
 * instance.
 */
package com.torlavio.unfold.backgroundremoval;

import dagger.internal.Factory;

public final class BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackgroundRemovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder postpones building the shared instance until create first touches it, using the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundRemovalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
