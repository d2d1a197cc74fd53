/*
 * Serves, through Dagger's Factory interface, the constant true that KeyModule.provide registers
 * for AccountVerificationViewModel's class key. get() and the static provide() both delegate to
 * KeyModule.provide, and create() returns one shared instance.
 */
package com.torlavio.unfold.biosite.presentation.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountVerificationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded, and INSTANCE built, only on the first create() call.
  public static final class InstanceHolder {
    static final AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
