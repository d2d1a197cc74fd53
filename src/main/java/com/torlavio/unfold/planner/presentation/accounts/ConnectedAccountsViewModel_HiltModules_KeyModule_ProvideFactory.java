/*
 * Returns the true flag that marks ConnectedAccountsViewModel in the view model key set; both get
 * and the static provide pass on KeyModule.provide().
 */
package com.torlavio.unfold.planner.presentation.accounts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectedAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean on each call.
    return provide();
  }

  public static ConnectedAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectedAccountsViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is only created when create first reads INSTANCE and this holder class
  // loads.
  public static final class InstanceHolder {
    static final ConnectedAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectedAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
