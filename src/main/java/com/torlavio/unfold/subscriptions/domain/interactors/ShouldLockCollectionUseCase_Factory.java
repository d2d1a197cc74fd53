/*
 * Builds ShouldLockCollectionUseCase objects from two other use cases, a
 * CheckUserSubscriptionUseCase and a UserOwnsPackUseCase. create keeps a provider for each, and
 * get resolves both and hands them to newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldLockCollectionUseCase_Factory implements Factory<ShouldLockCollectionUseCase> {
  private final Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider;

  private final Provider<UserOwnsPackUseCase> userOwnsPackUseCaseProvider;

  /**
   * Private, so instances come only from create; neither dependency is resolved until get runs.
   */
  private ShouldLockCollectionUseCase_Factory(
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<UserOwnsPackUseCase> userOwnsPackUseCaseProvider) {
    this.checkUserSubscriptionProvider = checkUserSubscriptionProvider;
    this.userOwnsPackUseCaseProvider = userOwnsPackUseCaseProvider;
  }

  @Override
  public ShouldLockCollectionUseCase get() {
    // Java evaluates arguments left to right, so the subscription check is resolved before the
    // pack-ownership use case, and a new ShouldLockCollectionUseCase is built on every call.
    return newInstance(checkUserSubscriptionProvider.get(), userOwnsPackUseCaseProvider.get());
  }

  public static ShouldLockCollectionUseCase_Factory create(
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider,
      Provider<UserOwnsPackUseCase> userOwnsPackUseCaseProvider) {
    return new ShouldLockCollectionUseCase_Factory(checkUserSubscriptionProvider, userOwnsPackUseCaseProvider);
  }

  /**
   * Argument order matters: the subscription check comes first, then the pack-ownership use case,
   * matching the constructor.
   */
  public static ShouldLockCollectionUseCase newInstance(
      CheckUserSubscriptionUseCase checkUserSubscriptionUseCase,
      UserOwnsPackUseCase userOwnsPackUseCase) {
    return new ShouldLockCollectionUseCase(checkUserSubscriptionUseCase, userOwnsPackUseCase);
  }
}
