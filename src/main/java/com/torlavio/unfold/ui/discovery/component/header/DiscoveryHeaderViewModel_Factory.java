/*
 * Dagger factory for DiscoveryHeaderViewModel, which takes thirteen collaborators covering
 * analytics, threading, subscription and eligibility checks, repositories, preferences, trackers,
 * StoreKit and feature config. The constructor, or create(), captures one Provider per dependency.
 * get() resolves all thirteen and hands them to newInstance, which calls the view model's
 * constructor with the values in the same order. The factory declares no scope, so each get()
 * yields a new view model. DiscoveryHeaderViewModel_HiltModules is what exposes that view model to
 * Hilt's ViewModel map.
 */
package com.torlavio.unfold.ui.discovery.component.header;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.config.FeatureConfigProvider;
import com.torlavio.unfold.discovery.domain.catalog.interactors.FetchSubscriptionIdByDeepLinkUseCase;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase;
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences;
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryHeaderViewModel_Factory implements Factory<DiscoveryHeaderViewModel> {
  /**
   * Each field holds a Provider rather than a value. Dependencies are therefore resolved only when
   * get() runs, and again on every get(), not once when the factory is built.
   */
  private final Provider<DiscoveryHeaderAnalytics> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider;

  private final Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider;

  private final Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider;

  private final Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<SubscriptionPreferences> subscriptionPreferencesProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private final Provider<SubscriptionTracker> subscriptionTrackerProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Named like the other provider fields, but its type argument is itself FeatureConfigProvider.
   * get() therefore yields that config object, which newInstance receives as featureConfig.
   */
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  /**
   * Every parameter is a Provider of a different type, so passing them in the wrong order fails to
   * compile instead of silently crossing dependencies. No argument is checked for null here.
   */
  public DiscoveryHeaderViewModel_Factory(
      Provider<DiscoveryHeaderAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<SubscriptionTracker> subscriptionTrackerProvider,
      Provider<StoreKit> storeKitProvider, Provider<FeatureConfigProvider> featureConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fetchSubscriptionIdByDeepLinkUseCaseProvider = fetchSubscriptionIdByDeepLinkUseCaseProvider;
    this.checkUserAnnualProEligibilityUseCaseProvider = checkUserAnnualProEligibilityUseCaseProvider;
    this.checkPlusPlanAvailableUseCaseProvider = checkPlusPlanAvailableUseCaseProvider;
    this.getConnectedAccountsUseCaseProvider = getConnectedAccountsUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
    this.storeKitProvider = storeKitProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public DiscoveryHeaderViewModel get() {
    // Providers are resolved left to right, in constructor order. If one throws, the later ones
    // are never called and no view model is built. For example, a failure in storeKitProvider, the
    // twelfth, comes after the eleven earlier providers have already produced their values.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get(), fetchSubscriptionIdByDeepLinkUseCaseProvider.get(), checkUserAnnualProEligibilityUseCaseProvider.get(), checkPlusPlanAvailableUseCaseProvider.get(), getConnectedAccountsUseCaseProvider.get(), subscriptionRepositoryProvider.get(), authRepositoryProvider.get(), subscriptionPreferencesProvider.get(), bioSiteTrackerProvider.get(), subscriptionTrackerProvider.get(), storeKitProvider.get(), featureConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It does no checks, so a
   * null provider only shows up as a NullPointerException when get() calls it.
   */
  public static DiscoveryHeaderViewModel_Factory create(
      Provider<DiscoveryHeaderAnalytics> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FetchSubscriptionIdByDeepLinkUseCase> fetchSubscriptionIdByDeepLinkUseCaseProvider,
      Provider<CheckUserAnnualProEligibilityUseCase> checkUserAnnualProEligibilityUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<GetConnectedAccountsUseCase> getConnectedAccountsUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider,
      Provider<SubscriptionTracker> subscriptionTrackerProvider,
      Provider<StoreKit> storeKitProvider, Provider<FeatureConfigProvider> featureConfigProvider) {
    return new DiscoveryHeaderViewModel_Factory(analyticsProvider, dispatchersProvider, fetchSubscriptionIdByDeepLinkUseCaseProvider, checkUserAnnualProEligibilityUseCaseProvider, checkPlusPlanAvailableUseCaseProvider, getConnectedAccountsUseCaseProvider, subscriptionRepositoryProvider, authRepositoryProvider, subscriptionPreferencesProvider, bioSiteTrackerProvider, subscriptionTrackerProvider, storeKitProvider, featureConfigProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers involved. Two parameter
   * names differ from their fields: preferences comes from subscriptionPreferencesProvider, and
   * featureConfig comes from featureConfigProvider.
   */
  public static DiscoveryHeaderViewModel newInstance(DiscoveryHeaderAnalytics analytics,
      CoroutineDispatchers dispatchers,
      FetchSubscriptionIdByDeepLinkUseCase fetchSubscriptionIdByDeepLinkUseCase,
      CheckUserAnnualProEligibilityUseCase checkUserAnnualProEligibilityUseCase,
      CheckPlusPlanAvailableUseCase checkPlusPlanAvailableUseCase,
      GetConnectedAccountsUseCase getConnectedAccountsUseCase,
      SubscriptionRepository subscriptionRepository, AuthenticationRepository authRepository,
      SubscriptionPreferences preferences, BioSiteTracker bioSiteTracker,
      SubscriptionTracker subscriptionTracker, StoreKit storeKit,
      FeatureConfigProvider featureConfig) {
    // Arguments go in exactly the order they were received. Any reordering of the view model
    // constructor's parameters must be matched here and in get().
    return new DiscoveryHeaderViewModel(analytics, dispatchers, fetchSubscriptionIdByDeepLinkUseCase, checkUserAnnualProEligibilityUseCase, checkPlusPlanAvailableUseCase, getConnectedAccountsUseCase, subscriptionRepository, authRepository, preferences, bioSiteTracker, subscriptionTracker, storeKit, featureConfig);
  }
}
