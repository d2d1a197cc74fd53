/*
 * Factory for KeyModule's Boolean binding. Every create() call returns one shared instance from
 * the holder class, and get() delegates to the module's static provide().
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

import dagger.internal.Factory;

public final class OfferUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first touches this class, and
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    static final OfferUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferUpsellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
