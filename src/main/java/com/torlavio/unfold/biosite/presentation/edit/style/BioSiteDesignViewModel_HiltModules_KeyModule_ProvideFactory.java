/*
 * Wraps KeyModule's marker as a Dagger Factory of Boolean. Because the factory is stateless,
 * create always hands back the single instance held in InstanceHolder, and get boxes the true from
 * KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.style;

import dagger.internal.Factory;

public final class BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSiteDesignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteDesignViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
