/*
 * Supplies KeyModule.provide()'s value, always true, as a Dagger Factory<Boolean>. create()
 * returns one shared instance, and get() boxes the static provide() result.
 */
package com.torlavio.unfold.biosite.presentation.payments;

import dagger.internal.Factory;

public final class PaymentsReceivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsReceivedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsReceivedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, through class initialisation of this
   * holder.
   */
  public static final class InstanceHolder {
    static final PaymentsReceivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsReceivedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
