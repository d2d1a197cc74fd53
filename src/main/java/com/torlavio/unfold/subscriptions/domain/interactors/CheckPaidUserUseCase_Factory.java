/*
 * Dagger factory that supplies CheckPaidUserUseCase instances built from a SubscriptionRepository.
 * get() resolves the repository provider and hands the result to newInstance, so every call to
 * get() produces a fresh use case and nothing is cached here.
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
public final class CheckPaidUserUseCase_Factory implements Factory<CheckPaidUserUseCase> {
  /**
   * A provider is stored instead of a repository, so the repository is looked up only when get()
   * runs, and again on every call.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CheckPaidUserUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CheckPaidUserUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckPaidUserUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckPaidUserUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Static constructor path, which get() uses and which needs no factory instance when a
   * repository is already at hand.
   */
  public static CheckPaidUserUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new CheckPaidUserUseCase(subscriptionRepository);
  }
}
