/*
 * Builds UnfoldBraze objects from thirteen dependencies, holding one provider for each constructor
 * argument. On every get(), twelve of those arguments are resolved immediately. The
 * PerformanceClass is instead passed as a Lazy wrapper, so it is only produced when UnfoldBraze
 * first asks for it. create is the only way to obtain a factory because the constructor is
 * private. newInstance takes values that are already resolved, including the Lazy, for callers
 * that build UnfoldBraze without providers.
 */
package com.torlavio.unfold.marketing.engagement.braze;

import android.app.Application;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.torlavio.unfold.device_info.PerformanceClass;
import com.torlavio.unfold.marketing.engagement.braze.iam.BrazeInAppMessageHtmlActionListener;
import com.torlavio.unfold.marketing.engagement.braze.iam.BrazeInAppMessageManagerListener;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.UserTrackingDataProvider;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnfoldBraze_Factory implements Factory<UnfoldBraze> {
  // None of the providers below is checked for null, so a missing provider only fails when get()
  // runs, not when the factory is created.
  private final Provider<Application> applicationProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<BrazeStore> storeProvider;

  private final Provider<UnfoldBrazePreferences> preferencesProvider;

  private final Provider<BrazeInAppMessageManager> inAppMessageManagerProvider;

  private final Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider;

  private final Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider;

  // Despite its name, this field holds a Provider of UserTrackingDataProvider, and like the others
  // it is read on every get().
  private final Provider<UserTrackingDataProvider> userTrackingDataProvider;

  private final Provider<TrackingEnvironmentInfo> trackingEnvironmentInfoProvider;

  private final Provider<StoreKit> storeKitProvider;

  // This provider is kept so that get() can wrap it in a Lazy rather than resolving it straight
  // away.
  private final Provider<PerformanceClass> devicePerformanceClassProvider;

  private final Provider<GetFirstInstallTime> getFirstInstallTimeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // The arguments are stored unchanged, in the same order get() later passes them to newInstance.
  private UnfoldBraze_Factory(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider, Provider<BrazeStore> storeProvider,
      Provider<UnfoldBrazePreferences> preferencesProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<UserTrackingDataProvider> userTrackingDataProvider,
      Provider<TrackingEnvironmentInfo> trackingEnvironmentInfoProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider,
      Provider<GetFirstInstallTime> getFirstInstallTimeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
    this.iamManagerListenerProvider = iamManagerListenerProvider;
    this.iamHtmlActionListenerProvider = iamHtmlActionListenerProvider;
    this.userTrackingDataProvider = userTrackingDataProvider;
    this.trackingEnvironmentInfoProvider = trackingEnvironmentInfoProvider;
    this.storeKitProvider = storeKitProvider;
    this.devicePerformanceClassProvider = devicePerformanceClassProvider;
    this.getFirstInstallTimeProvider = getFirstInstallTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UnfoldBraze get() {
    // Java evaluates arguments left to right, so the providers are queried from application
    // through to dispatchers, and a failure in any eager provider makes this get() fail.
    // DoubleCheck.lazy wraps devicePerformanceClassProvider so that the PerformanceClass is
    // fetched at most once per UnfoldBraze, on the first Lazy.get(), and that cached value is
    // returned afterwards. The Lazy sits eleventh, between storeKit and getFirstInstallTime, to
    // match the constructor.
    return newInstance(applicationProvider.get(), brazeProvider.get(), storeProvider.get(), preferencesProvider.get(), inAppMessageManagerProvider.get(), iamManagerListenerProvider.get(), iamHtmlActionListenerProvider.get(), userTrackingDataProvider.get(), trackingEnvironmentInfoProvider.get(), storeKitProvider.get(), DoubleCheck.lazy(devicePerformanceClassProvider), getFirstInstallTimeProvider.get(), dispatchersProvider.get());
  }

  public static UnfoldBraze_Factory create(Provider<Application> applicationProvider,
      Provider<Braze> brazeProvider, Provider<BrazeStore> storeProvider,
      Provider<UnfoldBrazePreferences> preferencesProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeInAppMessageManagerListener> iamManagerListenerProvider,
      Provider<BrazeInAppMessageHtmlActionListener> iamHtmlActionListenerProvider,
      Provider<UserTrackingDataProvider> userTrackingDataProvider,
      Provider<TrackingEnvironmentInfo> trackingEnvironmentInfoProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<PerformanceClass> devicePerformanceClassProvider,
      Provider<GetFirstInstallTime> getFirstInstallTimeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Each call returns a new factory. Unlike the single holder used for InAppMessageObserver,
    // nothing here shares factories.
    return new UnfoldBraze_Factory(applicationProvider, brazeProvider, storeProvider, preferencesProvider, inAppMessageManagerProvider, iamManagerListenerProvider, iamHtmlActionListenerProvider, userTrackingDataProvider, trackingEnvironmentInfoProvider, storeKitProvider, devicePerformanceClassProvider, getFirstInstallTimeProvider, dispatchersProvider);
  }

  // The caller supplies the Lazy for the performance class directly, so whether that value is
  // cached depends on the Lazy passed in, not on DoubleCheck.
  public static UnfoldBraze newInstance(Application application, Braze braze, BrazeStore store,
      UnfoldBrazePreferences preferences, BrazeInAppMessageManager inAppMessageManager,
      BrazeInAppMessageManagerListener iamManagerListener,
      BrazeInAppMessageHtmlActionListener iamHtmlActionListener,
      UserTrackingDataProvider userTrackingDataProvider,
      TrackingEnvironmentInfo trackingEnvironmentInfo, StoreKit storeKit,
      Lazy<PerformanceClass> devicePerformanceClass, GetFirstInstallTime getFirstInstallTime,
      CoroutineDispatchers dispatchers) {
    // The arguments are forwarded unchanged and in the order received, so the constructor sees
    // exactly what the caller or get() supplied.
    return new UnfoldBraze(application, braze, store, preferences, inAppMessageManager, iamManagerListener, iamHtmlActionListener, userTrackingDataProvider, trackingEnvironmentInfo, storeKit, devicePerformanceClass, getFirstInstallTime, dispatchers);
  }
}
