/*
 * Supplies DefaultPendingNotificationChannelGroups to Dagger, built from a BuildConfigProvider.
 * create stores the provider, and get resolves it on every call and hands it to newInstance, which
 * invokes the constructor.
 */
package com.torlavio.unfold.push.notification.channel;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPendingNotificationChannelGroups_Factory implements Factory<DefaultPendingNotificationChannelGroups> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private DefaultPendingNotificationChannelGroups_Factory(
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DefaultPendingNotificationChannelGroups get() {
    // Nothing is cached here. Two get calls produce two distinct group objects, each given
    // whatever BuildConfigProvider the provider returns at that moment.
    return newInstance(buildConfigProvider.get());
  }

  public static DefaultPendingNotificationChannelGroups_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new DefaultPendingNotificationChannelGroups_Factory(buildConfigProvider);
  }

  public static DefaultPendingNotificationChannelGroups newInstance(
      BuildConfigProvider buildConfigProvider) {
    return new DefaultPendingNotificationChannelGroups(buildConfigProvider);
  }
}
