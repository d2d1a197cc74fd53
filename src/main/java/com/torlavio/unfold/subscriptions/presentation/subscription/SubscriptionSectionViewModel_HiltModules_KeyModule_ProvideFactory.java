/*
 * Supplies the key-set flag for SubscriptionSectionViewModel through one shared stateless factory,
 * and get boxes the boolean from KeyModule.provide.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import dagger.internal.Factory;

public final class SubscriptionSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value is always true.
    return SubscriptionSectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SubscriptionSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionSectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
