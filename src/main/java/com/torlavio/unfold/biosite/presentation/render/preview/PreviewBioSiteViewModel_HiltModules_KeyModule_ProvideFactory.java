/*
 * Exposes KeyModule.provide as a Dagger factory. create always returns the one instance held in
 * InstanceHolder, which the JVM builds lazily the first time the holder is accessed.
 */
package com.torlavio.unfold.biosite.presentation.render.preview;

import dagger.internal.Factory;

public final class PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean.
    return provide();
  }

  public static PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewBioSiteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
