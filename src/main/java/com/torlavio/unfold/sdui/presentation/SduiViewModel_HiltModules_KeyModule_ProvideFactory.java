/*
 * Supplies the key-set flag from KeyModule as a Dagger factory of Boolean. get and the static
 * provide both forward to KeyModule.provide, so every call returns true. create always returns one
 * shared instance held in InstanceHolder.
 */
package com.torlavio.unfold.sdui.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SduiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static SduiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Sharing one instance is enough because the factory has no fields and always yields the same
    // value.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SduiViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class delays building INSTANCE until create first touches it. The JVM's
  // class initialization makes that single construction happen only once, even across threads.
  public static final class InstanceHolder {
    static final SduiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SduiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
