/*
 * Exposes KeyModule.provide as a Dagger factory. create always returns the single InstanceHolder
 * instance, which the JVM builds lazily on first access.
 */
package com.torlavio.unfold.biosite.presentation.share;

import dagger.internal.Factory;

public final class ShareBioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean.
    return provide();
  }

  public static ShareBioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareBioSiteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShareBioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareBioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
