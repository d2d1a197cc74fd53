/*
 * Supplies the boolean key-set entry for BioSiteViewModel by delegating to KeyModule.provide. The
 * factory holds no state, so create always returns the same shared instance, which is kept in
 * InstanceHolder.
 */
package com.torlavio.unfold.biosite.presentation.home;

import dagger.internal.Factory;

public final class BioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same object, since the factory has no per-call state.
   */
  public static BioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BioSiteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers building the singleton until create first reads INSTANCE. JVM
   * class initialization then ensures it is created only once, even across threads.
   */
  public static final class InstanceHolder {
    static final BioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
