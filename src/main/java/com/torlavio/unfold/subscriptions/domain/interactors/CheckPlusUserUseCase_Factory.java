/*
 * Dagger factory for CheckPlusUserUseCase. get() takes one SubscriptionRepository from its
 * provider and passes it through newInstance, so every call yields a new, uncached use case.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPlusUserUseCase_Factory implements Factory<CheckPlusUserUseCase> {
  /**
   * Stays a provider so that the repository is resolved lazily, once per get() call, and not when
   * the factory is constructed.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CheckPlusUserUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckPlusUserUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckPlusUserUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckPlusUserUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository. get() delegates here, and callers that already
   * hold a repository can call it without the factory.
   */
  public static CheckPlusUserUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new CheckPlusUserUseCase(subscriptionRepository);
  }
}
