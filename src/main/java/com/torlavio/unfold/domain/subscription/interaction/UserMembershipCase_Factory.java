/*
 * Provides UserMembershipCase to Dagger: create keeps a SubscriptionRepository provider, and get
 * resolves it on every call and forwards it to newInstance, which invokes the constructor, so this
 * factory never shares an instance between calls.
 */
package com.torlavio.unfold.domain.subscription.interaction;

import com.torlavio.unfold.domain.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserMembershipCase_Factory implements Factory<UserMembershipCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private UserMembershipCase_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UserMembershipCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static UserMembershipCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new UserMembershipCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, bypassing providers.
   */
  public static UserMembershipCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new UserMembershipCase(subscriptionRepository);
  }
}
