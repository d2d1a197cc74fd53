/*
 * Stateless factory that returns KeyModule's boolean marker; create() always hands back the one
 * instance held by InstanceHolder.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

import dagger.internal.Factory;

public final class SubscriptionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to provide() and autoboxes the primitive result to Boolean.
    return provide();
  }

  public static SubscriptionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    static final SubscriptionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
