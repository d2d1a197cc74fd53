/*
 * Makes CheckUserSubscriptionUseCase objects from a SubscriptionRepository. The provider handed to
 * create is stored unresolved, and get resolves it before calling newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUserSubscriptionUseCase_Factory implements Factory<CheckUserSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private CheckUserSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckUserSubscriptionUseCase get() {
    // Each call builds a separate use case; any sharing of the repository comes from the provider,
    // not from this class.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckUserSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckUserSubscriptionUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Constructor shortcut that takes the repository itself instead of a provider.
   */
  public static CheckUserSubscriptionUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new CheckUserSubscriptionUseCase(subscriptionRepository);
  }
}
