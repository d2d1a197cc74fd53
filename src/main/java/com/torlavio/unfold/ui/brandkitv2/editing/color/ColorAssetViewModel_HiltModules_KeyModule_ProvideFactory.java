/*
 * Serves KeyModule's key-set entry as a Dagger factory; get and the static provide both call
 * KeyModule.provide, so every call yields true.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorAssetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorAssetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorAssetViewModel_HiltModules.KeyModule.provide();
  }

  // The factory has no state, so create hands out one shared instance, built when InstanceHolder
  // is first used.
  public static final class InstanceHolder {
    static final ColorAssetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorAssetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
