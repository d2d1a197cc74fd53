/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set flag; create returns one shared
 * instance held by a nested holder class.
 */
package com.torlavio.unfold.planner.presentation.media;

import dagger.internal.Factory;

public final class InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, thread-safely, when create first touches the holder
     * class.
     */
    static final InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
