/*
 * Supplies the KeyModule key-set entry for Dagger as a boxed Boolean that is always true. create
 * returns one shared factory held by InstanceHolder. The JVM initializes that holder on first use,
 * so every caller gets the same instance.
 */
package com.torlavio.unfold.ui.edit.background;

import dagger.internal.Factory;

public final class EditorBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditorBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditorBackgroundPickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditorBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorBackgroundPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
