/*
 * Provides KeyModule's key-set value as a Dagger factory; get and the static provide both delegate
 * to KeyModule.provide, so every call returns true.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveAssetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveAssetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveAssetViewModel_HiltModules.KeyModule.provide();
  }

  // With no state in the factory, create can share this one instance, built lazily when
  // InstanceHolder is first loaded.
  public static final class InstanceHolder {
    static final RemoveAssetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveAssetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
