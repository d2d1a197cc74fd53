/*
 * Creates RevenueCatWrapper objects for Dagger from an Application, a BuildConfigProvider, an
 * AppsFlyerConfig and AuthenticationPreferences. Each get() resolves the four providers in
 * constructor order and builds a new wrapper through newInstance(). The AppsFlyerConfig parameter
 * has the same type that StoreKitModule_AppsFlyerConfigFactory supplies.
 */
package com.torlavio.unfold.storekit.revenuecat;

import android.app.Application;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RevenueCatWrapper_Factory implements Factory<RevenueCatWrapper> {
  private final Provider<Application> applicationProvider;

  // This field has the same name as the constructor parameter, but it holds a Provider of a
  // BuildConfigProvider, not the BuildConfigProvider itself. The value is obtained only when get()
  // calls it.
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<AppsFlyerConfig> appsFlyerConfigProvider;

  private final Provider<AuthenticationPreferences> authenticationPreferencesProvider;

  private RevenueCatWrapper_Factory(Provider<Application> applicationProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AppsFlyerConfig> appsFlyerConfigProvider,
      Provider<AuthenticationPreferences> authenticationPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appsFlyerConfigProvider = appsFlyerConfigProvider;
    this.authenticationPreferencesProvider = authenticationPreferencesProvider;
  }

  @Override
  public RevenueCatWrapper get() {
    // Each get() resolves all four providers before constructing anything. A failure in any of
    // them, for example while the AppsFlyerConfig is being built, means no wrapper is created.
    return newInstance(applicationProvider.get(), buildConfigProvider.get(), appsFlyerConfigProvider.get(), authenticationPreferencesProvider.get());
  }

  public static RevenueCatWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AppsFlyerConfig> appsFlyerConfigProvider,
      Provider<AuthenticationPreferences> authenticationPreferencesProvider) {
    return new RevenueCatWrapper_Factory(applicationProvider, buildConfigProvider, appsFlyerConfigProvider, authenticationPreferencesProvider);
  }

  // Constructs the wrapper directly with no null checks, so a null argument goes straight to the
  // RevenueCatWrapper constructor.
  public static RevenueCatWrapper newInstance(Application application,
      BuildConfigProvider buildConfigProvider, AppsFlyerConfig appsFlyerConfig,
      AuthenticationPreferences authenticationPreferences) {
    return new RevenueCatWrapper(application, buildConfigProvider, appsFlyerConfig, authenticationPreferences);
  }
}
