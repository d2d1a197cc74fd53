/*
 * Supplies the key-set entry for TippingViewModel as a Dagger Factory<Boolean>. Both get and the
 * static provide delegate to KeyModule.provide, which returns true.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance lives in a nested holder class, so the JVM creates it once, on the first
    // create call, under its class-initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TippingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TippingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
