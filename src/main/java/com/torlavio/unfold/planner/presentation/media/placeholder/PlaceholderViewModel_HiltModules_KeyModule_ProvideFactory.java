/*
 * Exposes KeyModule.provide as a Factory of Boolean. Both get() and the static provide delegate to
 * it, and create hands out one shared instance.
 */
package com.torlavio.unfold.planner.presentation.media.placeholder;

import dagger.internal.Factory;

public final class PlaceholderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaceholderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaceholderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first used. The JVM does that lazily and
   * thread-safely as part of class initialization.
   */
  public static final class InstanceHolder {
    static final PlaceholderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceholderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
