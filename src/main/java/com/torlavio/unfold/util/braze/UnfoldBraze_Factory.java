/*
 * Dagger factory for UnfoldBraze, which takes fifteen dependencies. The constructor and create
 * only keep the providers. get() resolves fourteen of them at once, wraps the last in a Lazy, and
 * passes everything to newInstance, the one caller of the constructor. The metadata records
 * Singleton scope and a Delegate qualifier on one dependency. Even so, get() builds a fresh
 * UnfoldBraze on each call, so any caching must be done by the holder of this factory.
 */
package com.torlavio.unfold.util.braze;

import android.app.Application;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.device_info.PerformanceClass;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageHtmlActionListener;
import com.torlavio.unfold.util.braze.iam.BrazeInAppMessageManagerListener;
import com.torlavio.unfold.util.storage.UnfoldPreferences;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.torlavio.unfold.di.modules.Delegate")
@DaggerGenerated
public final class UnfoldBraze_Factory implements Factory<UnfoldBraze> {
  private final Provider<Braze> brazeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UnfoldPreferences> preferencesProvider;

  private final Provider<TrackingEnvironmentInfo> trackingInfoProvider;

  private final Provider<BrazeInAppMessageManager> inAppMessageManagerProvider;

  private final Provider<BrazeStore> storeProvider;

  private final Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider;

  private final Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<PlannerAuthRepository> plannerAuthRepositoryProvider;

  /**
   * Typed as UnfoldBrazeFeatureFlags rather than UnfoldBrazeFeatureFlagsDelegate, so the value
   * injected is whatever the graph binds to that type.
   */
  private final Provider<UnfoldBrazeFeatureFlags> brazeFeatureFlagsDelegateProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Unlike the other providers, get() never calls this one directly. It is only handed to
   * DoubleCheck.lazy, so the PerformanceClass is resolved on first use inside UnfoldBraze, if it
   * is used at all.
   */
  private final Provider<PerformanceClass> devicePerformanceClassProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no dependency
   * and has no side effects.
   */
  public UnfoldBraze_Factory(Provider<Braze> brazeProvider, Provider<Application> applicationProvider,
      Provider<UnfoldPreferences> preferencesProvider,
      Provider<TrackingEnvironmentInfo> trackingInfoProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeStore> storeProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<PlannerAuthRepository> plannerAuthRepositoryProvider,
      Provider<UnfoldBrazeFeatureFlags> brazeFeatureFlagsDelegateProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Clock> clockProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    this.brazeProvider = brazeProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
    this.storeProvider = storeProvider;
    this.iamManagerListenerProvider = iamManagerListenerProvider;
    this.iamHtmlActionListenerProvider = iamHtmlActionListenerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
    this.plannerAuthRepositoryProvider = plannerAuthRepositoryProvider;
    this.brazeFeatureFlagsDelegateProvider = brazeFeatureFlagsDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clockProvider = clockProvider;
    this.devicePerformanceClassProvider = devicePerformanceClassProvider;
  }

  @Override
  public UnfoldBraze get() {
    // Arguments are evaluated left to right, so among the eager dependencies the Braze instance is
    // obtained first and the clock last. DoubleCheck.lazy wraps the PerformanceClass provider in a
    // Lazy that calls it at most once, on its first get(), and returns the cached value
    // afterwards. A new Lazy is made on every call, so each UnfoldBraze keeps its own cache.
    // Example: two get() calls create two UnfoldBraze objects, and if both read the performance
    // class, the provider is queried twice, once per Lazy.
    return newInstance(brazeProvider.get(), applicationProvider.get(), preferencesProvider.get(), trackingInfoProvider.get(), inAppMessageManagerProvider.get(), storeProvider.get(), iamManagerListenerProvider.get(), iamHtmlActionListenerProvider.get(), authenticationRepositoryProvider.get(), storeKitProvider.get(), plannerAuthRepositoryProvider.get(), brazeFeatureFlagsDelegateProvider.get(), dispatchersProvider.get(), clockProvider.get(), DoubleCheck.lazy(devicePerformanceClassProvider));
  }

  /**
   * Returns a new factory each time, so callers that need one shared factory must keep the
   * returned object.
   */
  public static UnfoldBraze_Factory create(Provider<Braze> brazeProvider,
      Provider<Application> applicationProvider, Provider<UnfoldPreferences> preferencesProvider,
      Provider<TrackingEnvironmentInfo> trackingInfoProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeStore> storeProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<PlannerAuthRepository> plannerAuthRepositoryProvider,
      Provider<UnfoldBrazeFeatureFlags> brazeFeatureFlagsDelegateProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Clock> clockProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider) {
    return new UnfoldBraze_Factory(brazeProvider, applicationProvider, preferencesProvider, trackingInfoProvider, inAppMessageManagerProvider, storeProvider, iamManagerListenerProvider, iamHtmlActionListenerProvider, authenticationRepositoryProvider, storeKitProvider, plannerAuthRepositoryProvider, brazeFeatureFlagsDelegateProvider, dispatchersProvider, clockProvider, devicePerformanceClassProvider);
  }

  /**
   * Takes the performance class as a Lazy rather than as a value, so direct callers must supply a
   * Lazy themselves, for example through DoubleCheck.lazy. Arguments are positional, so this order
   * must match the UnfoldBraze constructor exactly.
   */
  public static UnfoldBraze newInstance(Braze braze, Application application,
      UnfoldPreferences preferences, TrackingEnvironmentInfo trackingInfo,
      BrazeInAppMessageManager inAppMessageManager, BrazeStore store,
      BrazeInAppMessageManagerListener iamManagerListener,
      BrazeInAppMessageHtmlActionListener iamHtmlActionListener,
      AuthenticationRepository authenticationRepository, StoreKit storeKit,
      PlannerAuthRepository plannerAuthRepository,
      UnfoldBrazeFeatureFlags brazeFeatureFlagsDelegate, CoroutineDispatchers dispatchers,
      Clock clock, Lazy<PerformanceClass> devicePerformanceClass) {
    return new UnfoldBraze(braze, application, preferences, trackingInfo, inAppMessageManager, store, iamManagerListener, iamHtmlActionListener, authenticationRepository, storeKit, plannerAuthRepository, brazeFeatureFlagsDelegate, dispatchers, clock, devicePerformanceClass);
  }
}
