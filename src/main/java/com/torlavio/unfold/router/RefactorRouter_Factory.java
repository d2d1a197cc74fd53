/*
 * Builds RefactorRouter objects for Dagger's dependency graph. create wraps seven providers in a
 * factory, and each get call pulls one value from every provider and hands them to newInstance,
 * which calls the RefactorRouter constructor. The factory holds no other state, so it keeps no
 * router between calls. Whether two routers share a preferences object or a scope depends only on
 * what the providers return.
 */
package com.torlavio.unfold.router;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.OnboardingTracker;
import com.torlavio.unfold.util.IntentBuilder;
import com.torlavio.unfold.util.storage.UnfoldPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RefactorRouter_Factory implements Factory<RefactorRouter> {
  private final Provider<UnfoldPreferences> preferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IntentBuilder> intentBuilderProvider;

  private final Provider<OnboardingTracker> onboardingTrackerProvider;

  private final Provider<UnfoldBrazeTracker> brazeTrackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ActivityFeatureNavigator> activityNavigatorProvider;

  /**
   * Private, so create is the only way to obtain a factory. It stores the providers without
   * calling them, so no dependency is built until get runs.
   */
  private RefactorRouter_Factory(Provider<UnfoldPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IntentBuilder> intentBuilderProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<UnfoldBrazeTracker> brazeTrackerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ActivityFeatureNavigator> activityNavigatorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.intentBuilderProvider = intentBuilderProvider;
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.brazeTrackerProvider = brazeTrackerProvider;
    this.scopeProvider = scopeProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public RefactorRouter get() {
    // Providers are queried in the constructor's parameter order, left to right. A provider that
    // throws stops the call before any router exists, and each call returns a new router.
    return newInstance(preferencesProvider.get(), dispatchersProvider.get(), intentBuilderProvider.get(), onboardingTrackerProvider.get(), brazeTrackerProvider.get(), scopeProvider.get(), activityNavigatorProvider.get());
  }

  public static RefactorRouter_Factory create(Provider<UnfoldPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IntentBuilder> intentBuilderProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<UnfoldBrazeTracker> brazeTrackerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ActivityFeatureNavigator> activityNavigatorProvider) {
    return new RefactorRouter_Factory(preferencesProvider, dispatchersProvider, intentBuilderProvider, onboardingTrackerProvider, brazeTrackerProvider, scopeProvider, activityNavigatorProvider);
  }

  /**
   * Takes ready-made dependencies rather than providers, so a caller that already holds the
   * objects can build a router directly. The argument order here must match the RefactorRouter
   * constructor.
   */
  public static RefactorRouter newInstance(UnfoldPreferences preferences,
      CoroutineDispatchers dispatchers, IntentBuilder intentBuilder,
      OnboardingTracker onboardingTracker, UnfoldBrazeTracker brazeTracker, CoroutineScope scope,
      ActivityFeatureNavigator activityNavigator) {
    return new RefactorRouter(preferences, dispatchers, intentBuilder, onboardingTracker, brazeTracker, scope, activityNavigator);
  }
}
