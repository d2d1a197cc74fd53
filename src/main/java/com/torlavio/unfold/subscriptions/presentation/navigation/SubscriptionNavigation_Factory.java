/*
 * Supplies SubscriptionNavigation objects through a stateless factory in which get and newInstance
 * each construct a new object.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation;

import dagger.internal.Factory;

public final class SubscriptionNavigation_Factory implements Factory<SubscriptionNavigation> {
  @Override
  public SubscriptionNavigation get() {
    return newInstance();
  }

  public static SubscriptionNavigation_Factory create() {
    // Returns the single shared factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionNavigation newInstance() {
    return new SubscriptionNavigation();
  }

  public static final class InstanceHolder {
    static final SubscriptionNavigation_Factory INSTANCE = new SubscriptionNavigation_Factory();

    private InstanceHolder() {}
  }
}
