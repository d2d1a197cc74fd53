/*
 * Hands the constant true that KeyModule provides for the view model's class key, through one
 * shared factory object.
 */
package com.torlavio.unfold.ui.sticker.unfold;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnfoldStickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnfoldStickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnfoldStickersViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM loads this holder on the first create call, so INSTANCE is built then and only once.
  public static final class InstanceHolder {
    static final UnfoldStickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnfoldStickersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
