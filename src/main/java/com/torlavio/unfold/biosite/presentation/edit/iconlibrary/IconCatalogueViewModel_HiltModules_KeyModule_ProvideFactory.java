/*
 * Dagger factory for the KeyModule flag, kept as one shared instance in InstanceHolder. create
 * returns that instance, and get and provide both delegate to KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

import dagger.internal.Factory;

public final class IconCatalogueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IconCatalogueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IconCatalogueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which comes through create; JVM class initialization
     * makes this thread-safe.
     */
    static final IconCatalogueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IconCatalogueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
