/*
 * Builds SupportViewModel instances for dependency injection. The constructor stores five
 * providers, and each get() call pulls one value from every provider and passes them, in
 * constructor order, to newInstance. create() is the static entry point for wiring the factory.
 * newInstance lets callers that already hold the five dependencies build the view model directly.
 * The factory keeps no state beyond the five providers, so whether repeated get() calls share
 * dependencies depends on the providers themselves.
 */
package com.torlavio.unfold.sidemenu.presentation.support;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.tracker.AppPreferencesTracker;
import com.torlavio.unfold.tracker.CheckoutTracker;
import com.torlavio.unfold.tracker.HomeTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  // Providers are held instead of resolved values, so each dependency is fetched only when get()
  // runs, not when the factory is built.
  private final Provider<HomeTracker> homeTrackerProvider;

  private final Provider<AppPreferencesTracker> appPreferencesTrackerProvider;

  private final Provider<CheckoutTracker> checkoutTrackerProvider;

  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<StoreKit> storeKitProvider;

  public SupportViewModel_Factory(Provider<HomeTracker> homeTrackerProvider,
      Provider<AppPreferencesTracker> appPreferencesTrackerProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<StoreKit> storeKitProvider) {
    this.homeTrackerProvider = homeTrackerProvider;
    this.appPreferencesTrackerProvider = appPreferencesTrackerProvider;
    this.checkoutTrackerProvider = checkoutTrackerProvider;
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SupportViewModel get() {
    // Every call asks each provider again and builds a new SupportViewModel. The argument order
    // must match the SupportViewModel constructor: home tracker, preferences tracker, checkout
    // tracker, restore agent, store kit.
    return newInstance(homeTrackerProvider.get(), appPreferencesTrackerProvider.get(), checkoutTrackerProvider.get(), restorePurchaseAgentProvider.get(), storeKitProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<HomeTracker> homeTrackerProvider,
      Provider<AppPreferencesTracker> appPreferencesTrackerProvider,
      Provider<CheckoutTracker> checkoutTrackerProvider,
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SupportViewModel_Factory(homeTrackerProvider, appPreferencesTrackerProvider, checkoutTrackerProvider, restorePurchaseAgentProvider, storeKitProvider);
  }

  public static SupportViewModel newInstance(HomeTracker homeTracker,
      AppPreferencesTracker appPreferencesTracker, CheckoutTracker checkoutTracker,
      RestorePurchaseAgent restorePurchaseAgent, StoreKit storeKit) {
    return new SupportViewModel(homeTracker, appPreferencesTracker, checkoutTracker, restorePurchaseAgent, storeKit);
  }
}
