/*
 * Supplies the key-set value for FreeTrialUpsellViewModel as a Boolean Factory. It shares one
 * instance and delegates to KeyModule.provide().
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

import dagger.internal.Factory;

public final class FreeTrialUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide().
    return provide();
  }

  public static FreeTrialUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class is initialized the first time INSTANCE is
    // read.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeTrialUpsellViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FreeTrialUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeTrialUpsellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
