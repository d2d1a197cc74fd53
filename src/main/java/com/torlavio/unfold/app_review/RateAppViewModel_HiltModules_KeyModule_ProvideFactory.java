/*
 * Supplies the Boolean that KeyModule adds to the ViewModel key set: get and the static provide
 * both forward to KeyModule.provide, which always returns true. create hands out the one instance
 * held by InstanceHolder, which the JVM initializes on the first call to create.
 */
package com.torlavio.unfold.app_review;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateAppViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateAppViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
