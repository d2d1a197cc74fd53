/*
 * Supplies AnalyticsMonitorPendingNotificationChannels, which has no dependencies. The factory
 * itself is one shared instance from InstanceHolder, while get() builds a new object on every
 * call.
 */
package com.torlavio.unfold.analyticsmonitor;

import dagger.internal.Factory;

public final class AnalyticsMonitorPendingNotificationChannels_Factory implements Factory<AnalyticsMonitorPendingNotificationChannels> {
  @Override
  public AnalyticsMonitorPendingNotificationChannels get() {
    return newInstance();
  }

  public static AnalyticsMonitorPendingNotificationChannels_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsMonitorPendingNotificationChannels newInstance() {
    return new AnalyticsMonitorPendingNotificationChannels();
  }

  /**
   * Holder class, so INSTANCE is created on first use of create(), and JVM class initialization
   * makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final AnalyticsMonitorPendingNotificationChannels_Factory INSTANCE = new AnalyticsMonitorPendingNotificationChannels_Factory();

    private InstanceHolder() {
    }
  }
}
