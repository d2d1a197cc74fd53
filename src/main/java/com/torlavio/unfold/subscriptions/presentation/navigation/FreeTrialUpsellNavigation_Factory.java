/*
 * Supplies FreeTrialUpsellNavigation objects through a stateless factory: get and newInstance each
 * build a new object with the no-argument constructor.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation;

import dagger.internal.Factory;

public final class FreeTrialUpsellNavigation_Factory implements Factory<FreeTrialUpsellNavigation> {
  @Override
  public FreeTrialUpsellNavigation get() {
    return newInstance();
  }

  public static FreeTrialUpsellNavigation_Factory create() {
    // Returns the one shared factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FreeTrialUpsellNavigation newInstance() {
    return new FreeTrialUpsellNavigation();
  }

  public static final class InstanceHolder {
    static final FreeTrialUpsellNavigation_Factory INSTANCE = new FreeTrialUpsellNavigation_Factory();

    private InstanceHolder() {}
  }
}
