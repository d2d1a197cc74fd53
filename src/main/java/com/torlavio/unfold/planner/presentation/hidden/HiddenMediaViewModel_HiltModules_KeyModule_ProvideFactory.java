/*
 * Factory that supplies the true marker for HiddenMediaViewModel's class key. get boxes the value
 * from KeyModule.provide, and create returns a single shared instance.
 */
package com.torlavio.unfold.planner.presentation.hidden;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HiddenMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time create reads it, with no locking in this code.
     */
    static final HiddenMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
