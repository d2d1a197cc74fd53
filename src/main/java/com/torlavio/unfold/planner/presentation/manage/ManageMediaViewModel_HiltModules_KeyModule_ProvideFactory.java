/*
 * Supplies the key set's true value for ManageMediaViewModel as a Dagger Factory. get, the static
 * provide and create all end in KeyModule.provide, so the factory adds no logic or state of its
 * own.
 */
package com.torlavio.unfold.planner.presentation.manage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageMediaViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this holder class is first used, and only once.
  public static final class InstanceHolder {
    static final ManageMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
