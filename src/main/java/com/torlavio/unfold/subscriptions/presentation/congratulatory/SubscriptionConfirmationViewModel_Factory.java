/*
 * Dagger factory for SubscriptionConfirmationViewModel, which takes five constructor dependencies:
 * two repositories, subscription preferences and two trackers. create() stores their Providers.
 * get() resolves all five at call time and passes them to newInstance, which calls the constructor
 * in the same order.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences;
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionConfirmationViewModel_Factory implements Factory<SubscriptionConfirmationViewModel> {
  /**
   * Each dependency is held as a Provider, so no repository or tracker is resolved until get()
   * runs.
   */
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SubscriptionPreferences> subscriptionPreferencesProvider;

  private final Provider<SubscriptionTracker> subscriptionTrackerProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private SubscriptionConfirmationViewModel_Factory(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider,
      Provider<SubscriptionTracker> subscriptionTrackerProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
  }

  @Override
  public SubscriptionConfirmationViewModel get() {
    // Each get() builds a new ViewModel, resolving the five arguments left to right. They must
    // stay in newInstance's parameter order; because all five types differ, a mismatch fails to
    // compile.
    return newInstance(authRepositoryProvider.get(), bioSiteRepositoryProvider.get(), subscriptionPreferencesProvider.get(), subscriptionTrackerProvider.get(), bioSiteTrackerProvider.get());
  }

  public static SubscriptionConfirmationViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SubscriptionPreferences> subscriptionPreferencesProvider,
      Provider<SubscriptionTracker> subscriptionTrackerProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    // No dependency is resolved here; the Providers are stored as passed.
    return new SubscriptionConfirmationViewModel_Factory(authRepositoryProvider, bioSiteRepositoryProvider, subscriptionPreferencesProvider, subscriptionTrackerProvider, bioSiteTrackerProvider);
  }

  /**
   * Static, so a caller already holding the five instances can build the ViewModel without going
   * through Providers.
   */
  public static SubscriptionConfirmationViewModel newInstance(
      AuthenticationRepository authRepository, BioSiteRepository bioSiteRepository,
      SubscriptionPreferences subscriptionPreferences, SubscriptionTracker subscriptionTracker,
      BioSiteTracker bioSiteTracker) {
    // This is a direct constructor call, so SubscriptionConfirmationViewModel's constructor must
    // be reachable from this package.
    return new SubscriptionConfirmationViewModel(authRepository, bioSiteRepository, subscriptionPreferences, subscriptionTracker, bioSiteTracker);
  }
}
