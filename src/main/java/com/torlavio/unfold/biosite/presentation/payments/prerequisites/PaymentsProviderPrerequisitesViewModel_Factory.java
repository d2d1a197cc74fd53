/*
 * Builds the prerequisites view model, whose constructor takes no arguments. create returns one
 * shared factory from a holder class, and every get call constructs a separate view model.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderPrerequisitesViewModel_Factory implements Factory<PaymentsProviderPrerequisitesViewModel> {
  @Override
  public PaymentsProviderPrerequisitesViewModel get() {
    return newInstance();
  }

  public static PaymentsProviderPrerequisitesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsProviderPrerequisitesViewModel newInstance() {
    return new PaymentsProviderPrerequisitesViewModel();
  }

  // The JVM initialises INSTANCE once, when the holder is first touched, which gives a lazy
  // singleton without explicit locks.
  public static final class InstanceHolder {
    static final PaymentsProviderPrerequisitesViewModel_Factory INSTANCE = new PaymentsProviderPrerequisitesViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
