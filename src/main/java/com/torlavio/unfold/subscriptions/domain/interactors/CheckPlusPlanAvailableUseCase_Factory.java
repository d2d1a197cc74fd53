/*
 * Creates CheckPlusPlanAvailableUseCase objects from a DeclarativeSubscriptionRepository. The
 * factory holds only the repository provider given to create; each get call resolves it and builds
 * the use case through newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPlusPlanAvailableUseCase_Factory implements Factory<CheckPlusPlanAvailableUseCase> {
  private final Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider;

  private CheckPlusPlanAvailableUseCase_Factory(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    this.declarativeSubscriptionRepositoryProvider = declarativeSubscriptionRepositoryProvider;
  }

  @Override
  public CheckPlusPlanAvailableUseCase get() {
    // A new use case comes back on every call, while the repository it wraps is whatever the
    // provider returns at that moment.
    return newInstance(declarativeSubscriptionRepositoryProvider.get());
  }

  public static CheckPlusPlanAvailableUseCase_Factory create(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    return new CheckPlusPlanAvailableUseCase_Factory(declarativeSubscriptionRepositoryProvider);
  }

  /**
   * Also usable directly when the repository is already at hand, skipping the provider.
   */
  public static CheckPlusPlanAvailableUseCase newInstance(
      DeclarativeSubscriptionRepository declarativeSubscriptionRepository) {
    return new CheckPlusPlanAvailableUseCase(declarativeSubscriptionRepository);
  }
}
