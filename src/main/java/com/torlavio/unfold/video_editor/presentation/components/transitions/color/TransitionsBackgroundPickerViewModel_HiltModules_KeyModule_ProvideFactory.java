/*
 * Exposes KeyModule's constant true as a factory for the background picker view model's key set
 * entry; create returns one shared instance because the factory keeps no state.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color;

import dagger.internal.Factory;

public final class TransitionsBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransitionsBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransitionsBackgroundPickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built by class initialization on first access, so only one instance ever exists.
     */
    static final TransitionsBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransitionsBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
