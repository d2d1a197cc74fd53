/*
 * Exposes the KeyModule marker as a Factory. get boxes provide, which forwards to
 * KeyModule.provide and so returns true, and create returns one shared instance.
 */
package com.torlavio.unfold.ui.sticker.brands;

import dagger.internal.Factory;

public final class BrandStickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrandStickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrandStickersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first touches it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    static final BrandStickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandStickersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
