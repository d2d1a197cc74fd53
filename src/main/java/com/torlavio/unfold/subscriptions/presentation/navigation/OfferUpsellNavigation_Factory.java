/*
 * Supplies OfferUpsellNavigation objects through a stateless factory in which get and newInstance
 * each build a new object.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation;

import dagger.internal.Factory;

public final class OfferUpsellNavigation_Factory implements Factory<OfferUpsellNavigation> {
  @Override
  public OfferUpsellNavigation get() {
    return newInstance();
  }

  public static OfferUpsellNavigation_Factory create() {
    // Returns the single shared factory, built when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static OfferUpsellNavigation newInstance() {
    return new OfferUpsellNavigation();
  }

  public static final class InstanceHolder {
    static final OfferUpsellNavigation_Factory INSTANCE = new OfferUpsellNavigation_Factory();

    private InstanceHolder() {}
  }
}
