/*
 * Supplies the Boolean true that marks ExportScreenViewModel's class key in Hilt's view-model key
 * set. get() and provide() both forward to KeyModule.provide(), and create() returns the one
 * instance held by InstanceHolder.
 */
package com.torlavio.unfold.export;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExportScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed here into the Boolean that Factory returns.
    return provide();
  }

  public static ExportScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, the first time InstanceHolder is used, so create() needs no lock
     * of its own.
     */
    static final ExportScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
