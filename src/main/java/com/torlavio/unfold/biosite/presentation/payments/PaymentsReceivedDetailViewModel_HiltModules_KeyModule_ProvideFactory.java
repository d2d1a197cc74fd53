/*
 * Supplies KeyModule.provide()'s value, always true, as a Dagger Factory<Boolean>. create()
 * returns one shared instance, and get() boxes the result of the static provide().
 */
package com.torlavio.unfold.biosite.presentation.payments;

import dagger.internal.Factory;

public final class PaymentsReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsReceivedDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first loads this holder, giving lazy, thread-safe, single
   * construction.
   */
  public static final class InstanceHolder {
    static final PaymentsReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
