package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.subscriptions.domain.interactors.CalculateProductFullPriceUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase;
import com.torlavio.unfold.tracker.CheckoutTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferUpsellViewModel_Factory implements Factory<OfferUpsellViewModel> {
  /**
   * Providers are kept rather than resolved in the constructor, so no dependency is created until
   * get() runs.
   */
  private final Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider;

  private final Provider<CalculateProductFullPriceUseCase> calculateProductFullPriceUseCaseProvider;

  private final Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider;

  private final Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private OfferUpsellViewModel_Factory(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<CalculateProductFullPriceUseCase> calculateProductFullPriceUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider) {
    this.getSubscriptionProductDetailsUseCaseProvider = getSubscriptionProductDetailsUseCaseProvider;
    this.calculateProductFullPriceUseCaseProvider = calculateProductFullPriceUseCaseProvider;
    this.formatCurrencyCodeUseCaseProvider = formatCurrencyCodeUseCaseProvider;
    this.checkUserAnnualProEligibilityUseCaseProvider = checkUserAnnualProEligibilityUseCaseProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
  }

  @Override
  public OfferUpsellViewModel get() {
    // Java evaluates these arguments left to right, so if, say, the eligibility provider throws,
    // the restore agent and tracker are never requested and no view model is built.
    return newInstance(getSubscriptionProductDetailsUseCaseProvider.get(), calculateProductFullPriceUseCaseProvider.get(), formatCurrencyCodeUseCaseProvider.get(), checkUserAnnualProEligibilityUseCaseProvider.get(), restorePurchaseAgentProvider.get(), checkoutTrackerProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; the six providers must be
   * given in the same order as the view model's constructor parameters.
   */
  public static OfferUpsellViewModel_Factory create(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<CalculateProductFullPriceUseCase> calculateProductFullPriceUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider) {
    return new OfferUpsellViewModel_Factory(getSubscriptionProductDetailsUseCaseProvider, calculateProductFullPriceUseCaseProvider, formatCurrencyCodeUseCaseProvider, checkUserAnnualProEligibilityUseCaseProvider, restorePurchaseAgentProvider, checkoutTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved; get() is this call with each argument fetched
   * from its provider.
   */
  public static OfferUpsellViewModel newInstance(
      GetSubscriptionProductDetailsUseCase getSubscriptionProductDetailsUseCase,
      CalculateProductFullPriceUseCase calculateProductFullPriceUseCase,
      FormatCurrencyCodeUseCase formatCurrencyCodeUseCase,
      CheckUserAnnualProEligibilityUseCase checkUserAnnualProEligibilityUseCase,
      RestorePurchaseAgent restorePurchaseAgent, CheckoutTracker checkoutTracker) {
    // Argument order must match the view model's constructor; swapping two parameters of the same
    // type would compile and misroute them.
    return new OfferUpsellViewModel(getSubscriptionProductDetailsUseCase, calculateProductFullPriceUseCase, formatCurrencyCodeUseCase, checkUserAnnualProEligibilityUseCase, restorePurchaseAgent, checkoutTracker);
  }
}
