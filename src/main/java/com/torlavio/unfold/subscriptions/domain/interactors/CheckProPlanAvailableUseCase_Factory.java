/*
 * Creates CheckProPlanAvailableUseCase objects from a DeclarativeSubscriptionRepository. create
 * stores the repository provider, and get resolves it and forwards the result to newInstance,
 * which runs the constructor.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckProPlanAvailableUseCase_Factory implements Factory<CheckProPlanAvailableUseCase> {
  private final Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider;

  private CheckProPlanAvailableUseCase_Factory(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    this.declarativeSubscriptionRepositoryProvider = declarativeSubscriptionRepositoryProvider;
  }

  @Override
  public CheckProPlanAvailableUseCase get() {
    // Every call yields a fresh use case; repeated calls share a repository only if the provider
    // hands back the same one.
    return newInstance(declarativeSubscriptionRepositoryProvider.get());
  }

  public static CheckProPlanAvailableUseCase_Factory create(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    return new CheckProPlanAvailableUseCase_Factory(declarativeSubscriptionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already own a repository.
   */
  public static CheckProPlanAvailableUseCase newInstance(
      DeclarativeSubscriptionRepository declarativeSubscriptionRepository) {
    return new CheckProPlanAvailableUseCase(declarativeSubscriptionRepository);
  }
}
