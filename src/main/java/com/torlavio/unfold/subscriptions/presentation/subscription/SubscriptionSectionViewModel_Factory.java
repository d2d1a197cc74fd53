/*
 * Builds SubscriptionSectionViewModel instances from five dependencies: product details, annual
 * discount percent, currency formatting, the subscription products source and the tracker. create
 * stores one provider per dependency. get pulls a value from each provider in constructor order
 * and passes them to newInstance. newInstance calls the constructor directly, so callers that
 * already hold the values can skip the providers.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider;
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.GetAnnualSubscriptionDiscountPercentUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase;
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionSectionViewModel_Factory implements Factory<SubscriptionSectionViewModel> {
  /**
   * Each provider field feeds the constructor argument in the same position.
   */
  private final Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider;

  private final Provider<GetAnnualSubscriptionDiscountPercentUseCase> getAnnualSubscriptionDiscountPercentUseCaseProvider;

  private final Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider;

  private final Provider<SubscriptionProductsProvider> subscriptionProductsProvider;

  private final Provider<SubscriptionTracker> trackerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SubscriptionSectionViewModel_Factory(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<GetAnnualSubscriptionDiscountPercentUseCase> getAnnualSubscriptionDiscountPercentUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<SubscriptionProductsProvider> subscriptionProductsProvider,
      Provider<SubscriptionTracker> trackerProvider) {
    this.getSubscriptionProductDetailsUseCaseProvider = getSubscriptionProductDetailsUseCaseProvider;
    this.getAnnualSubscriptionDiscountPercentUseCaseProvider = getAnnualSubscriptionDiscountPercentUseCaseProvider;
    this.formatCurrencyCodeUseCaseProvider = formatCurrencyCodeUseCaseProvider;
    this.subscriptionProductsProvider = subscriptionProductsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SubscriptionSectionViewModel get() {
    // Each call yields a new view model and queries all five providers again, so any sharing of
    // dependencies between view models comes from the bindings' scopes, not from this factory; an
    // exception from any provider stops construction.
    return newInstance(getSubscriptionProductDetailsUseCaseProvider.get(), getAnnualSubscriptionDiscountPercentUseCaseProvider.get(), formatCurrencyCodeUseCaseProvider.get(), subscriptionProductsProvider.get(), trackerProvider.get());
  }

  public static SubscriptionSectionViewModel_Factory create(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<GetAnnualSubscriptionDiscountPercentUseCase> getAnnualSubscriptionDiscountPercentUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<SubscriptionProductsProvider> subscriptionProductsProvider,
      Provider<SubscriptionTracker> trackerProvider) {
    // No provider is read here; values are fetched only when get runs, so building the factory
    // resolves none of the dependencies.
    return new SubscriptionSectionViewModel_Factory(getSubscriptionProductDetailsUseCaseProvider, getAnnualSubscriptionDiscountPercentUseCaseProvider, formatCurrencyCodeUseCaseProvider, subscriptionProductsProvider, trackerProvider);
  }

  public static SubscriptionSectionViewModel newInstance(
      GetSubscriptionProductDetailsUseCase getSubscriptionProductDetailsUseCase,
      GetAnnualSubscriptionDiscountPercentUseCase getAnnualSubscriptionDiscountPercentUseCase,
      FormatCurrencyCodeUseCase formatCurrencyCodeUseCase,
      SubscriptionProductsProvider subscriptionProductsProvider, SubscriptionTracker tracker) {
    // Arguments reach the constructor in the order they are declared, one for each of the five
    // provider fields.
    return new SubscriptionSectionViewModel(getSubscriptionProductDetailsUseCase, getAnnualSubscriptionDiscountPercentUseCase, formatCurrencyCodeUseCase, subscriptionProductsProvider, tracker);
  }
}
