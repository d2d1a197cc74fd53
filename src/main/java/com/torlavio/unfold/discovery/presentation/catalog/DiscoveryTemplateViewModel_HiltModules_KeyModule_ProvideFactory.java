/*
 * Supplies the constant true that KeyModule contributes to Hilt's ViewModel key set by delegating
 * to KeyModule.provide, and shares one stateless factory through a lazily loaded holder class.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoveryTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so every call returns the same cached Boolean.TRUE
    // object.
    return provide();
  }

  public static DiscoveryTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DiscoveryTemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, on the first create call; class initialization
     * makes this thread-safe without locks.
     */
    private static final DiscoveryTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryTemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DiscoveryTemplateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
