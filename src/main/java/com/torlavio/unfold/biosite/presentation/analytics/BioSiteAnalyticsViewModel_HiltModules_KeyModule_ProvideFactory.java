/*
 * Wraps KeyModule.provide as a Dagger factory. The value is constant and needs no dependencies, so
 * create hands out one shared instance held lazily in InstanceHolder, and get always returns true.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import dagger.internal.Factory;

public final class BioSiteAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BioSiteAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSiteAnalyticsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BioSiteAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
