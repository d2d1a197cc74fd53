/*
 * Creates UserOwnsPackUseCase objects from a SubscriptionRepository. create stores the repository
 * provider, and each get resolves it and builds the use case through newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserOwnsPackUseCase_Factory implements Factory<UserOwnsPackUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private UserOwnsPackUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UserOwnsPackUseCase get() {
    // Returns a new use case per call; the repository is fetched from the provider each time.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static UserOwnsPackUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new UserOwnsPackUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Constructor shortcut for callers that already hold a repository.
   */
  public static UserOwnsPackUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new UserOwnsPackUseCase(subscriptionRepository);
  }
}
