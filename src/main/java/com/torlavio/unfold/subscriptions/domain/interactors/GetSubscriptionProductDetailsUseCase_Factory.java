/*
 * Creates GetSubscriptionProductDetailsUseCase objects from a SubscriptionRepository. create wraps
 * the repository provider, and get resolves it and constructs the use case through newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionProductDetailsUseCase_Factory implements Factory<GetSubscriptionProductDetailsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private GetSubscriptionProductDetailsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionProductDetailsUseCase get() {
    // A new use case is returned on each call, built around whatever repository the provider
    // supplies then.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionProductDetailsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionProductDetailsUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a SubscriptionRepository.
   */
  public static GetSubscriptionProductDetailsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionProductDetailsUseCase(subscriptionRepository);
  }
}
