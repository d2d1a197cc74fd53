/*
 * Supplies the key-set flag for SubscriptionViewModel through one shared stateless factory whose
 * get boxes the boolean from KeyModule.provide.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import dagger.internal.Factory;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value is always true.
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
