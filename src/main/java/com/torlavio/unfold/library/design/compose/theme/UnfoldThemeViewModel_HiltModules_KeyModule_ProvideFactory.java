/*
 * Supplies the boolean for KeyModule's UnfoldThemeViewModel key set entry as a Dagger factory by
 * delegating to KeyModule.provide, which always returns true.
 */
package com.torlavio.unfold.library.design.compose.theme;

import dagger.internal.Factory;

public final class UnfoldThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnfoldThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, which the holder class creates on first access; this works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnfoldThemeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UnfoldThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnfoldThemeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
