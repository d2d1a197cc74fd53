/*
 * Produces CheckUserAnnualProEligibilityUseCase objects backed by a SubscriptionRepository. The
 * repository provider passed to create is kept as is and resolved only when get builds a use case
 * through newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUserAnnualProEligibilityUseCase_Factory implements Factory<CheckUserAnnualProEligibilityUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private CheckUserAnnualProEligibilityUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckUserAnnualProEligibilityUseCase get() {
    // Fetches the repository anew and constructs a new use case on each call, so no use case is
    // cached here.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckUserAnnualProEligibilityUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckUserAnnualProEligibilityUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without a provider.
   */
  public static CheckUserAnnualProEligibilityUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new CheckUserAnnualProEligibilityUseCase(subscriptionRepository);
  }
}
