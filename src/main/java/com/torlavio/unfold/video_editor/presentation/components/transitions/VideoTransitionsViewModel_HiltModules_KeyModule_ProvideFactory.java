/*
 * Exposes KeyModule's constant true as a factory; create returns a single shared instance because
 * the factory holds no state.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

import dagger.internal.Factory;

public final class VideoTransitionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTransitionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTransitionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so the instance is built lazily and only once, by
     * class initialization.
     */
    static final VideoTransitionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTransitionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
