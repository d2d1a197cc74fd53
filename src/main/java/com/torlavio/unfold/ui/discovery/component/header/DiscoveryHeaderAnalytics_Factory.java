/*
 * Dagger factory that builds a DiscoveryHeaderAnalytics with no arguments. create() always hands
 * back the same factory object. Each get() still makes a new analytics object, because the factory
 * declares no scope.
 */
package com.torlavio.unfold.ui.discovery.component.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryHeaderAnalytics_Factory implements Factory<DiscoveryHeaderAnalytics> {
  @Override
  public DiscoveryHeaderAnalytics get() {
    return newInstance();
  }

  public static DiscoveryHeaderAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryHeaderAnalytics newInstance() {
    return new DiscoveryHeaderAnalytics();
  }

  /**
   * Holds the shared factory. The JVM creates it only when create() first reads INSTANCE, so no
   * extra locking is needed.
   */
  public static final class InstanceHolder {
    private static final DiscoveryHeaderAnalytics_Factory INSTANCE = new DiscoveryHeaderAnalytics_Factory();

    private InstanceHolder() {
    }
  }
}
