/*
 * Hands the Boolean from KeyModule.provide() to Dagger as the key-set entry for
 * HtmlRenderViewModel. Both get() and the static provide() forward to that method, so each of them
 * yields true.
 */
package com.torlavio.unfold.biosite.presentation.render;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HtmlRenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HtmlRenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HtmlRenderViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create() first loads this holder class, and class initialization runs
  // that construction only once.
  public static final class InstanceHolder {
    static final HtmlRenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HtmlRenderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
