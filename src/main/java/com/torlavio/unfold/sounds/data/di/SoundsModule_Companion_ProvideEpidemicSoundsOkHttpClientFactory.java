/*
 * Supplies an OkHttpClient built by SoundsModule.Companion.provideEpidemicSoundsOkHttpClient from
 * a base client, an ESAuthenticator and an ESAuthorizationInterceptor. get() resolves the three
 * providers and passes them in that order to the static helper. Callers can use that helper to
 * reach the module method directly, without a factory instance.
 */
package com.torlavio.unfold.sounds.data.di;

import com.torlavio.unfold.sounds.data.api.authenticator.ESAuthenticator;
import com.torlavio.unfold.sounds.data.api.interceptor.ESAuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SoundsModule_Companion_ProvideEpidemicSoundsOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Source of the client the module method receives as its first argument; how it is combined with
   * the other two is decided by SoundsModule.
   */
  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<ESAuthenticator> esAuthenticatorProvider;

  private final Provider<ESAuthorizationInterceptor> esAuthorizationInterceptorProvider;

  private SoundsModule_Companion_ProvideEpidemicSoundsOkHttpClientFactory(
      Provider<OkHttpClient> baseClientProvider, Provider<ESAuthenticator> esAuthenticatorProvider,
      Provider<ESAuthorizationInterceptor> esAuthorizationInterceptorProvider) {
    this.baseClientProvider = baseClientProvider;
    this.esAuthenticatorProvider = esAuthenticatorProvider;
    this.esAuthorizationInterceptorProvider = esAuthorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on each call, in argument order, and this factory caches
    // nothing between calls.
    return provideEpidemicSoundsOkHttpClient(baseClientProvider.get(), esAuthenticatorProvider.get(), esAuthorizationInterceptorProvider.get());
  }

  public static SoundsModule_Companion_ProvideEpidemicSoundsOkHttpClientFactory create(
      Provider<OkHttpClient> baseClientProvider, Provider<ESAuthenticator> esAuthenticatorProvider,
      Provider<ESAuthorizationInterceptor> esAuthorizationInterceptorProvider) {
    return new SoundsModule_Companion_ProvideEpidemicSoundsOkHttpClientFactory(baseClientProvider, esAuthenticatorProvider, esAuthorizationInterceptorProvider);
  }

  public static OkHttpClient provideEpidemicSoundsOkHttpClient(OkHttpClient baseClient,
      ESAuthenticator esAuthenticator, ESAuthorizationInterceptor esAuthorizationInterceptor) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(SoundsModule.Companion.provideEpidemicSoundsOkHttpClient(baseClient, esAuthenticator, esAuthorizationInterceptor));
  }
}
