/*
 * Exposes KeyModule's true key-set value as a Factory. create returns one shared instance from
 * InstanceHolder, which the JVM initialises once on first access. Both get and provide delegate
 * straight to KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer;

import dagger.internal.Factory;

public final class OfferingImporterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferingImporterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferingImporterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfferingImporterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferingImporterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
