/*
 * Exposes KeyModule.provide as a Dagger Factory for the draft offering view model's key-set entry.
 * create returns one shared instance from a lazily loaded holder, and get boxes the primitive
 * result of provide, which simply forwards to the module.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Defers building the single factory until create first runs.
  private static final class InstanceHolder {
    static final ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOfferingDraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
