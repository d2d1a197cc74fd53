/*
 * Wraps the key module's provide method as a stateless Dagger Factory of Boolean.
 */
package com.torlavio.unfold.video.trimmer;

import dagger.internal.Factory;

public final class VideoTrimmerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single instance from InstanceHolder instead of allocating a new factory.
   */
  public static VideoTrimmerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the value here always matches that module's.
   */
  public static boolean provide() {
    return VideoTrimmerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoTrimmerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTrimmerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
