/*
 * Supplies an OkHttpClient built by CommonNetworkModule.unfoldOkHttpWithCache from an existing
 * client, an AuthorizationInterceptor and an OkHttp Cache. On each get() the three providers are
 * resolved and passed, with the module, to the static method, which fails with
 * NullPointerException if the module returns null. The private constructor leaves create as the
 * only entry point. The static method lets callers pass ready instances without providers.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CommonNetworkModule_UnfoldOkHttpWithCacheFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> unfoldClientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private CommonNetworkModule_UnfoldOkHttpWithCacheFactory(CommonNetworkModule module,
      Provider<OkHttpClient> unfoldClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.unfoldClientProvider = unfoldClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the client is obtained before the interceptor,
    // and the interceptor before the cache.
    return unfoldOkHttpWithCache(module, unfoldClientProvider.get(), authorizationInterceptorProvider.get(), cacheProvider.get());
  }

  public static CommonNetworkModule_UnfoldOkHttpWithCacheFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> unfoldClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new CommonNetworkModule_UnfoldOkHttpWithCacheFactory(module, unfoldClientProvider, authorizationInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient unfoldOkHttpWithCache(CommonNetworkModule instance,
      OkHttpClient unfoldClient, AuthorizationInterceptor authorizationInterceptor, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.unfoldOkHttpWithCache(unfoldClient, authorizationInterceptor, cache));
  }
}
