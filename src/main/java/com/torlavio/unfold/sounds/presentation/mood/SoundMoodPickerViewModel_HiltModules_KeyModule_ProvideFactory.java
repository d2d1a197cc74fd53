/*
 * Supplies the key-set entry for SoundMoodPickerViewModel as a stateless factory. Its get method
 * delegates to KeyModule.provide, so it always returns true.
 */
package com.torlavio.unfold.sounds.presentation.mood;

import dagger.internal.Factory;

public final class SoundMoodPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoundMoodPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoundMoodPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created when InstanceHolder is first initialized, which happens on the
   * first create call. The JVM performs that initialization once and thread-safely.
   */
  public static final class InstanceHolder {
    static final SoundMoodPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundMoodPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
