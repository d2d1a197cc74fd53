/*
 * Produces CheckUserFreeTrialEligibilityUseCase objects backed by a SubscriptionRepository. create
 * keeps the repository provider, and each get resolves it and passes it to newInstance for
 * construction.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUserFreeTrialEligibilityUseCase_Factory implements Factory<CheckUserFreeTrialEligibilityUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private CheckUserFreeTrialEligibilityUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckUserFreeTrialEligibilityUseCase get() {
    // Returns a new use case per call; the repository behind it is whatever the provider yields at
    // that call.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckUserFreeTrialEligibilityUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckUserFreeTrialEligibilityUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Lets a caller holding a repository construct the use case directly.
   */
  public static CheckUserFreeTrialEligibilityUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new CheckUserFreeTrialEligibilityUseCase(subscriptionRepository);
  }
}
