/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>: create() returns one shared instance,
 * and get() boxes the constant true returned by provide(), so every call yields Boolean.TRUE.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import dagger.internal.Factory;

public final class ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductOfferingDraftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first loads this holder.
   */
  public static final class InstanceHolder {
    static final ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
