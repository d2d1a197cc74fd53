/*
 * Creates LoadDeclarativeSubscriptionUseCase objects backed by a
 * DeclarativeSubscriptionRepository. create stores the repository provider without resolving it,
 * and each get call resolves it and constructs the use case via newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadDeclarativeSubscriptionUseCase_Factory implements Factory<LoadDeclarativeSubscriptionUseCase> {
  private final Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider;

  private LoadDeclarativeSubscriptionUseCase_Factory(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    this.declarativeSubscriptionRepositoryProvider = declarativeSubscriptionRepositoryProvider;
  }

  @Override
  public LoadDeclarativeSubscriptionUseCase get() {
    // No use case is cached: every call builds a new one, and the repository is re-requested from
    // the provider each time.
    return newInstance(declarativeSubscriptionRepositoryProvider.get());
  }

  public static LoadDeclarativeSubscriptionUseCase_Factory create(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    return new LoadDeclarativeSubscriptionUseCase_Factory(declarativeSubscriptionRepositoryProvider);
  }

  /**
   * Lets a caller with a repository in hand construct the use case without any provider.
   */
  public static LoadDeclarativeSubscriptionUseCase newInstance(
      DeclarativeSubscriptionRepository declarativeSubscriptionRepository) {
    return new LoadDeclarativeSubscriptionUseCase(declarativeSubscriptionRepository);
  }
}
