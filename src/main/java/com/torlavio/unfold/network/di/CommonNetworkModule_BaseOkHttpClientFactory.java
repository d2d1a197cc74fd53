/*
 * Supplies an OkHttpClient to the Dagger graph by handing a user-agent interceptor and an HTTP
 * logging interceptor to CommonNetworkModule.baseOkHttpClient. On each call, get() pulls both
 * interceptors from their providers and then passes them through the static baseOkHttpClient
 * helper. That helper throws NullPointerException if the module returns null. The constructor is
 * private, so instances come only from create().
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_BaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private CommonNetworkModule_BaseOkHttpClientFactory(CommonNetworkModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read left to right, user agent first. No client is stored here, so every
    // get() calls the module again.
    return baseOkHttpClient(module, userAgentInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static CommonNetworkModule_BaseOkHttpClientFactory create(CommonNetworkModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new CommonNetworkModule_BaseOkHttpClientFactory(module, userAgentInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static, so a caller that already holds the module and both interceptors can get the client
   * without a factory instance.
   */
  public static OkHttpClient baseOkHttpClient(CommonNetworkModule instance,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.baseOkHttpClient(userAgentInterceptor, loggingInterceptor));
  }
}
