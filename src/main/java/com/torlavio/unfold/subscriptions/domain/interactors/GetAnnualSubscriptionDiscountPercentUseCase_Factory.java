/*
 * Builds GetAnnualSubscriptionDiscountPercentUseCase objects whose only dependency is a
 * GetSubscriptionProductDetailsUseCase, not a repository. create stores a provider of that use
 * case, and get resolves it and passes it to newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAnnualSubscriptionDiscountPercentUseCase_Factory implements Factory<GetAnnualSubscriptionDiscountPercentUseCase> {
  private final Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider;

  /**
   * Private, so the only way to get this factory is create; the inner use case is not fetched
   * here.
   */
  private GetAnnualSubscriptionDiscountPercentUseCase_Factory(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider) {
    this.getSubscriptionProductDetailsUseCaseProvider = getSubscriptionProductDetailsUseCaseProvider;
  }

  @Override
  public GetAnnualSubscriptionDiscountPercentUseCase get() {
    // Resolves the inner use case on every call and returns a new outer use case each time;
    // whether calls share the inner one is up to the provider.
    return newInstance(getSubscriptionProductDetailsUseCaseProvider.get());
  }

  public static GetAnnualSubscriptionDiscountPercentUseCase_Factory create(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider) {
    return new GetAnnualSubscriptionDiscountPercentUseCase_Factory(getSubscriptionProductDetailsUseCaseProvider);
  }

  /**
   * Builds the use case directly from an existing GetSubscriptionProductDetailsUseCase.
   */
  public static GetAnnualSubscriptionDiscountPercentUseCase newInstance(
      GetSubscriptionProductDetailsUseCase getSubscriptionProductDetailsUseCase) {
    return new GetAnnualSubscriptionDiscountPercentUseCase(getSubscriptionProductDetailsUseCase);
  }
}
