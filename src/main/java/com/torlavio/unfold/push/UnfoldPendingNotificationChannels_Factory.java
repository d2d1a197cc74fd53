/*
 * Supplies UnfoldPendingNotificationChannels, which needs no dependencies, so the factory keeps no
 * state and one shared factory serves every caller.
 */
package com.torlavio.unfold.push;

import dagger.internal.Factory;

public final class UnfoldPendingNotificationChannels_Factory implements Factory<UnfoldPendingNotificationChannels> {
  @Override
  public UnfoldPendingNotificationChannels get() {
    return newInstance();
  }

  public static UnfoldPendingNotificationChannels_Factory create() {
    // The holder class is initialized on its first access, so the single factory is created lazily
    // and then reused. get still builds a new object on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UnfoldPendingNotificationChannels newInstance() {
    return new UnfoldPendingNotificationChannels();
  }

  public static final class InstanceHolder {
    static final UnfoldPendingNotificationChannels_Factory INSTANCE = new UnfoldPendingNotificationChannels_Factory();

    private InstanceHolder() {
    }
  }
}
