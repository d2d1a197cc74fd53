/*
 * Supplies LifetimePlusUpsellNavigation objects, which need no dependencies. get() creates a new
 * one on each call through newInstance. The factory itself is stateless, so create() returns one
 * shared instance held in InstanceHolder, built when that nested class is first used.
 */
package com.torlavio.unfold.subscriptions.presentation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifetimePlusUpsellNavigation_Factory implements Factory<LifetimePlusUpsellNavigation> {
  @Override
  public LifetimePlusUpsellNavigation get() {
    return newInstance();
  }

  public static LifetimePlusUpsellNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifetimePlusUpsellNavigation newInstance() {
    return new LifetimePlusUpsellNavigation();
  }

  public static final class InstanceHolder {
    private static final LifetimePlusUpsellNavigation_Factory INSTANCE = new LifetimePlusUpsellNavigation_Factory();

    private InstanceHolder() {
    }
  }
}
