/*
 * Supplies the key-set value for RenderEventViewModel to Dagger by forwarding to
 * RenderEventViewModel_HiltModules.KeyModule.provide(). The instance method get() boxes the same
 * true that the static provide() returns.
 */
package com.torlavio.unfold.biosite.presentation.render;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenderEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenderEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenderEventViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the single factory
  // is made lazily and exactly once.
  public static final class InstanceHolder {
    static final RenderEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenderEventViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
