/*
 * Builds an AppsFlyerConfig for Dagger by taking a Context and an AppsFlyerLib from their
 * providers and passing both to StoreKitModule.INSTANCE.appsFlyerConfig. Both providers are read
 * again on every get(), so this class caches nothing.
 */
package com.torlavio.unfold.storekit.di;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.torlavio.unfold.storekit.revenuecat.AppsFlyerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreKitModule_AppsFlyerConfigFactory implements Factory<AppsFlyerConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private StoreKitModule_AppsFlyerConfigFactory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public AppsFlyerConfig get() {
    // Java evaluates the arguments left to right, so the Context is resolved before the
    // AppsFlyerLib. If the Context provider throws, the AppsFlyerLib is never fetched.
    return appsFlyerConfig(contextProvider.get(), appsFlyerProvider.get());
  }

  public static StoreKitModule_AppsFlyerConfigFactory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    return new StoreKitModule_AppsFlyerConfigFactory(contextProvider, appsFlyerProvider);
  }

  // Static form for callers that already hold both dependencies. checkNotNullFromProvides throws
  // if the module method returns null, so no null config reaches a caller.
  public static AppsFlyerConfig appsFlyerConfig(Context context,
      AppsFlyerLib appsFlyer) {
    return Preconditions.checkNotNullFromProvides(StoreKitModule.INSTANCE.appsFlyerConfig(context, appsFlyer));
  }
}
