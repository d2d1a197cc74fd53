/*
 * Supplies ShareMediaForBusinessViewModel's key-set entry as a Dagger Factory<Boolean>. get()
 * boxes provide(), which calls ShareMediaForBusinessViewModel_HiltModules.KeyModule.provide() and
 * so always yields true. create() returns one shared instance from InstanceHolder.
 */
package com.torlavio.unfold.planner.presentation.share;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMediaForBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive; the module method runs again on every call.
    return provide();
  }

  public static ShareMediaForBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareMediaForBusinessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, on the first create(); JVM class
     * initialisation makes this thread-safe without a lock.
     */
    static final ShareMediaForBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMediaForBusinessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
