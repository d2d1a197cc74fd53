/*
 * Factory that supplies the true marker for HomePlannerRouterViewModel's class key. get boxes the
 * value from KeyModule.provide, and create hands out a single shared instance.
 */
package com.torlavio.unfold.planner.presentation.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePlannerRouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomePlannerRouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomePlannerRouterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when create first reads it, with no locking in this code.
     */
    static final HomePlannerRouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePlannerRouterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
