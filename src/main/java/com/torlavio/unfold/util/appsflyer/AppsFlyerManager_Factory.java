/*
 * Dagger factory for AppsFlyerManager, which needs six dependencies: the AppsFlyer SDK, a Braze
 * instance, a DeepLinkListener, an ErrorReporter, coroutine dispatchers and a Context. The
 * constructor and create only store the providers, so nothing is resolved until get(). get() then
 * pulls one value from each provider and forwards them to newInstance. The metadata marks the
 * binding as Singleton and records an ApplicationContext qualifier on a dependency. Even so, get()
 * itself builds a new manager on every call, so the single-instance guarantee has to come from
 * whatever holds this factory.
 */
package com.torlavio.unfold.util.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<DeepLinkListener> deepLinkListenerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Context> contextProvider;

  public AppsFlyerManager_Factory(Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Braze> brazeProvider, Provider<DeepLinkListener> deepLinkListenerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.brazeProvider = brazeProvider;
    this.deepLinkListenerProvider = deepLinkListenerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerManager get() {
    // Providers are called in parameter order, left to right. A failure in a later provider, such
    // as the Context one, therefore happens after the earlier dependencies have already been
    // obtained.
    return newInstance(appsFlyerProvider.get(), brazeProvider.get(), deepLinkListenerProvider.get(), errorReporterProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static AppsFlyerManager_Factory create(Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Braze> brazeProvider, Provider<DeepLinkListener> deepLinkListenerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Context> contextProvider) {
    return new AppsFlyerManager_Factory(appsFlyerProvider, brazeProvider, deepLinkListenerProvider, errorReporterProvider, dispatchersProvider, contextProvider);
  }

  /**
   * Arguments are passed by position, so this parameter order must match the AppsFlyerManager
   * constructor exactly.
   */
  public static AppsFlyerManager newInstance(AppsFlyerLib appsFlyer, Braze braze,
      DeepLinkListener deepLinkListener, ErrorReporter errorReporter,
      CoroutineDispatchers dispatchers, Context context) {
    return new AppsFlyerManager(appsFlyer, braze, deepLinkListener, errorReporter, dispatchers, context);
  }
}
