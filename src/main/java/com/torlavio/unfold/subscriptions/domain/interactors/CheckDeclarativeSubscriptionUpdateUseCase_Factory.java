/*
 * Builds CheckDeclarativeSubscriptionUpdateUseCase objects on top of a
 * DeclarativeSubscriptionRepository. create wraps a repository provider, and get resolves it and
 * passes the result to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckDeclarativeSubscriptionUpdateUseCase_Factory implements Factory<CheckDeclarativeSubscriptionUpdateUseCase> {
  private final Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider;

  /**
   * Private: instances come only from create, and the provider stays unresolved until get is
   * called.
   */
  private CheckDeclarativeSubscriptionUpdateUseCase_Factory(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    this.declarativeSubscriptionRepositoryProvider = declarativeSubscriptionRepositoryProvider;
  }

  @Override
  public CheckDeclarativeSubscriptionUpdateUseCase get() {
    // Resolves the repository again on every call and returns a new use case each time; whether
    // the repository is shared is decided by the provider.
    return newInstance(declarativeSubscriptionRepositoryProvider.get());
  }

  public static CheckDeclarativeSubscriptionUpdateUseCase_Factory create(
      Provider<DeclarativeSubscriptionRepository> declarativeSubscriptionRepositoryProvider) {
    return new CheckDeclarativeSubscriptionUpdateUseCase_Factory(declarativeSubscriptionRepositoryProvider);
  }

  public static CheckDeclarativeSubscriptionUpdateUseCase newInstance(
      DeclarativeSubscriptionRepository declarativeSubscriptionRepository) {
    return new CheckDeclarativeSubscriptionUpdateUseCase(declarativeSubscriptionRepository);
  }
}
