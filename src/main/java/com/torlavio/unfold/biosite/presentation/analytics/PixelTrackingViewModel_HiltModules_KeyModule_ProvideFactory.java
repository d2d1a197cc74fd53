/*
 * Supplies the KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance, built when InstanceHolder is first initialized, which the JVM does once and
 * thread-safely. get boxes the result of provide.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import dagger.internal.Factory;

public final class PixelTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PixelTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PixelTrackingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PixelTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PixelTrackingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
