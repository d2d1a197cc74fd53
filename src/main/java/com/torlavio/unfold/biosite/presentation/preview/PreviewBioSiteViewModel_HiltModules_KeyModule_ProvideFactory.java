/*
 * Supplies the Boolean for the PreviewBioSiteViewModel key-set entry by delegating to
 * KeyModule.provide(); create() hands back one shared factory kept in a lazily initialized nested
 * class.
 */
package com.torlavio.unfold.biosite.presentation.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PreviewBioSiteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when the JVM first initializes InstanceHolder, which happens once, on the first call
     * to instance().
     */
    private static final PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PreviewBioSiteViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
