/*
 * Creates FreeTrialUpsellViewModel objects for Dagger. The view model depends on six objects: use
 * cases for subscription product details, currency-code formatting and free-trial eligibility,
 * plus a purchase-restore agent, a checkout tracker and an AppsFlyer tracker. create() keeps one
 * Provider per dependency. get() resolves all six and passes them to newInstance(), which calls
 * the view model constructor. That makes newInstance() the single place where the argument order
 * is tied to the constructor. Tests or manual wiring can call it with ready objects and leave the
 * providers out.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase;
import com.torlavio.unfold.tracker.CheckoutTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds a Provider for the constructor argument of the same position, and nothing is
 * resolved until get() runs.
 */
public final class FreeTrialUpsellViewModel_Factory implements Factory<FreeTrialUpsellViewModel> {
  private final Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider;

  private final Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider;

  private final Provider<CheckUserFreeTrialEligibilityUseCase> checkUserFreeTrialEligibilityUseCaseProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * Private; create() is the public way in, and it forwards its arguments in the same order.
   */
  private FreeTrialUpsellViewModel_Factory(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<CheckUserFreeTrialEligibilityUseCase> checkUserFreeTrialEligibilityUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.getSubscriptionProductDetailsUseCaseProvider = getSubscriptionProductDetailsUseCaseProvider;
    this.formatCurrencyCodeUseCaseProvider = formatCurrencyCodeUseCaseProvider;
    this.checkUserFreeTrialEligibilityUseCaseProvider = checkUserFreeTrialEligibilityUseCaseProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  @Override
  public FreeTrialUpsellViewModel get() {
    // All six providers are resolved on every call, in constructor order. Each call therefore
    // returns a new view model. Whether the dependencies it receives are shared objects depends on
    // how their own providers are scoped, not on this factory.
    return newInstance(getSubscriptionProductDetailsUseCaseProvider.get(), formatCurrencyCodeUseCaseProvider.get(), checkUserFreeTrialEligibilityUseCaseProvider.get(), restorePurchaseAgentProvider.get(), checkoutTrackerProvider.get(), appsFlyerTrackerProvider.get());
  }

  /**
   * Only stores the providers and does no resolving, so building the factory is cheap even when
   * the dependencies are costly.
   */
  public static FreeTrialUpsellViewModel_Factory create(
      Provider<GetSubscriptionProductDetailsUseCase> getSubscriptionProductDetailsUseCaseProvider,
      Provider<FormatCurrencyCodeUseCase> formatCurrencyCodeUseCaseProvider,
      Provider<CheckUserFreeTrialEligibilityUseCase> checkUserFreeTrialEligibilityUseCaseProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new FreeTrialUpsellViewModel_Factory(getSubscriptionProductDetailsUseCaseProvider, formatCurrencyCodeUseCaseProvider, checkUserFreeTrialEligibilityUseCaseProvider, restorePurchaseAgentProvider, checkoutTrackerProvider, appsFlyerTrackerProvider);
  }

  /**
   * The parameter order here must match the FreeTrialUpsellViewModel constructor. Swapping two
   * arguments of the same type would still compile but would wire them wrongly.
   */
  public static FreeTrialUpsellViewModel newInstance(
      GetSubscriptionProductDetailsUseCase getSubscriptionProductDetailsUseCase,
      FormatCurrencyCodeUseCase formatCurrencyCodeUseCase,
      CheckUserFreeTrialEligibilityUseCase checkUserFreeTrialEligibilityUseCase,
      RestorePurchaseAgent restorePurchaseAgent, CheckoutTracker checkoutTracker,
      AppsFlyerTracker appsFlyerTracker) {
    return new FreeTrialUpsellViewModel(getSubscriptionProductDetailsUseCase, formatCurrencyCodeUseCase, checkUserFreeTrialEligibilityUseCase, restorePurchaseAgent, checkoutTracker, appsFlyerTracker);
  }
}
