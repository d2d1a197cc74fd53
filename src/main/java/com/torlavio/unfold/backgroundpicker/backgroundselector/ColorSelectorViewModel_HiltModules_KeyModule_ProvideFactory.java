/*
 * Exposes KeyModule's Boolean through Dagger's Factory interface; get and provide both delegate to
 * KeyModule.provide, so the value is always true.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector;

import dagger.internal.Factory;

public final class ColorSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorSelectorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ColorSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
