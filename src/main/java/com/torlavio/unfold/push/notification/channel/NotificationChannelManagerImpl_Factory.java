/*
 * Assembles NotificationChannelManagerImpl for Dagger from an Android Context and two sets, one of
 * Pending.Channels and one of Pending.Groups. create stores the three providers, get resolves them
 * in that order, and newInstance passes them by position to the constructor.
 */
package com.torlavio.unfold.push.notification.channel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class NotificationChannelManagerImpl_Factory implements Factory<NotificationChannelManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The set itself comes from its provider on each get call. This factory does not copy, merge or
   * validate its entries, and an empty set is passed through unchanged.
   */
  private final Provider<Set<Pending.Channels>> pendingChannelsProvider;

  private final Provider<Set<Pending.Groups>> pendingGroupsProvider;

  private NotificationChannelManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Set<Pending.Channels>> pendingChannelsProvider,
      Provider<Set<Pending.Groups>> pendingGroupsProvider) {
    this.contextProvider = contextProvider;
    this.pendingChannelsProvider = pendingChannelsProvider;
    this.pendingGroupsProvider = pendingGroupsProvider;
  }

  @Override
  public NotificationChannelManagerImpl get() {
    return newInstance(contextProvider.get(), pendingChannelsProvider.get(), pendingGroupsProvider.get());
  }

  public static NotificationChannelManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Set<Pending.Channels>> pendingChannelsProvider,
      Provider<Set<Pending.Groups>> pendingGroupsProvider) {
    return new NotificationChannelManagerImpl_Factory(contextProvider, pendingChannelsProvider, pendingGroupsProvider);
  }

  public static NotificationChannelManagerImpl newInstance(Context context,
      Set<Pending.Channels> pendingChannels, Set<Pending.Groups> pendingGroups) {
    return new NotificationChannelManagerImpl(context, pendingChannels, pendingGroups);
  }
}
