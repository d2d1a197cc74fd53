/*
 * Dagger factory for KeyModule's boolean entry: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

import dagger.internal.Factory;

public final class BrandKitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandKitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandKitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create() call.
     */
    static final BrandKitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandKitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
