/*
 * Supplies PlannerPendingNotificationChannels, which takes no dependencies, so get() returns a new
 * object from newInstance() on every call.
 */
package com.torlavio.unfold.planner.data.push;

import dagger.internal.Factory;

public final class PlannerPendingNotificationChannels_Factory implements Factory<PlannerPendingNotificationChannels> {
  @Override
  public PlannerPendingNotificationChannels get() {
    return newInstance();
  }

  public static PlannerPendingNotificationChannels_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlannerPendingNotificationChannels newInstance() {
    return new PlannerPendingNotificationChannels();
  }

  /**
   * The holder class is initialized only on first access, so the single shared factory is created
   * lazily and only once, and JVM class initialization makes this thread-safe.
   */
  public static final class InstanceHolder {
    static final PlannerPendingNotificationChannels_Factory INSTANCE = new PlannerPendingNotificationChannels_Factory();

    private InstanceHolder() {
    }
  }
}
