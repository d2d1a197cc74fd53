/*
 * Serves the key module's boolean to Dagger as a factory, and create always returns one shared
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import dagger.internal.Factory;

public final class AcuityLinksDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcuityLinksDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so this stateless factory is created once and
    // then shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcuityLinksDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AcuityLinksDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcuityLinksDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
