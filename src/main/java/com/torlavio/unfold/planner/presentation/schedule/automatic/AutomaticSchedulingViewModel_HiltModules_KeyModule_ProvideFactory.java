/*
 * Wraps the boolean returned by AutomaticSchedulingViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean>. create() hands out one shared instance, and get() boxes whatever the
 * static provide() returns; provide() only forwards to the module method.
 */
package com.torlavio.unfold.planner.presentation.schedule.automatic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticSchedulingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Calls the module method again on each call and keeps no value between calls.
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutomaticSchedulingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutomaticSchedulingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE when this holder class is first initialised, on the first create().
  // Class initialisation is thread-safe, so no lock is needed.
  public static final class InstanceHolder {
    static final AutomaticSchedulingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutomaticSchedulingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
