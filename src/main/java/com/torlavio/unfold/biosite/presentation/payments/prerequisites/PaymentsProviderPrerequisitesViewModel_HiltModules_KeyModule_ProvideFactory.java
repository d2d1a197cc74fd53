/*
 * Supplies the constant true stored in the key set entry for the prerequisites view model. create
 * returns one shared factory from a holder class. get delegates to the static provide, which
 * forwards to KeyModule.provide, so the value is always true.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderPrerequisitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentsProviderPrerequisitesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentsProviderPrerequisitesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PaymentsProviderPrerequisitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsProviderPrerequisitesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
