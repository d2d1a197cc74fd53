/*
 * Dagger factory for AppsFlyerHandlerImpl that stores providers for the Application and the
 * AppsFlyerLib. Each get() resolves both and passes them to newInstance, the one place the
 * constructor is called. No scope is recorded and nothing is cached, so every get() yields a fresh
 * handler.
 */
package com.torlavio.unfold.util.appsflyer;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerHandlerImpl_Factory implements Factory<AppsFlyerHandlerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsFlyerHandlerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.applicationProvider = applicationProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerHandlerImpl get() {
    // Arguments are evaluated left to right, so the Application is resolved before the
    // AppsFlyerLib, and if either provider throws, no handler is built.
    return newInstance(applicationProvider.get(), appsFlyerLibProvider.get());
  }

  public static AppsFlyerHandlerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsFlyerHandlerImpl_Factory(applicationProvider, appsFlyerLibProvider);
  }

  public static AppsFlyerHandlerImpl newInstance(Application application,
      AppsFlyerLib appsFlyerLib) {
    return new AppsFlyerHandlerImpl(application, appsFlyerLib);
  }
}
