/*
 * Builds DefaultPendingNotificationChannels for Dagger from one BuildConfigProvider provider. It
 * follows the same create, get and newInstance path as the channel-group factory in the same
 * package.
 */
package com.torlavio.unfold.push.notification.channel;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPendingNotificationChannels_Factory implements Factory<DefaultPendingNotificationChannels> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private DefaultPendingNotificationChannels_Factory(
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DefaultPendingNotificationChannels get() {
    return newInstance(buildConfigProvider.get());
  }

  public static DefaultPendingNotificationChannels_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new DefaultPendingNotificationChannels_Factory(buildConfigProvider);
  }

  /**
   * Callers that already hold a BuildConfigProvider can use this static method directly and skip
   * the Provider wrapper. Nothing here checks the argument for null.
   */
  public static DefaultPendingNotificationChannels newInstance(
      BuildConfigProvider buildConfigProvider) {
    return new DefaultPendingNotificationChannels(buildConfigProvider);
  }
}
