/*
 * Dagger factory that exposes KeyModule.provide() as a Boolean binding under the
 * HiltViewModelMap.KeySet qualifier. create() returns a single shared instance kept in
 * InstanceHolder, and each get() returns true.
 */
package com.torlavio.unfold.ui.discovery.component.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoveryHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true goes through Boolean.valueOf, which returns the cached
    // Boolean.TRUE rather than allocating a new object.
    return provide();
  }

  public static DiscoveryHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveryHeaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DiscoveryHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryHeaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
