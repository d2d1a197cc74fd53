/*
 * Supplies an OkHttpClient that CommonNetworkModule.generalOkHttpWithCache builds from two
 * provided inputs: a general OkHttpClient and an OkHttp Cache. get() resolves the client provider
 * before the cache provider, then hands both to the module through the static helper. That helper
 * throws NullPointerException if the module returns null.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CommonNetworkModule_GeneralOkHttpWithCacheFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  /**
   * Source of the client that the cache-backed client is built from.
   */
  private final Provider<OkHttpClient> generalClientProvider;

  private final Provider<Cache> cacheProvider;

  private CommonNetworkModule_GeneralOkHttpWithCacheFactory(CommonNetworkModule module,
      Provider<OkHttpClient> generalClientProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.generalClientProvider = generalClientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, and no client is stored between calls.
    return generalOkHttpWithCache(module, generalClientProvider.get(), cacheProvider.get());
  }

  public static CommonNetworkModule_GeneralOkHttpWithCacheFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> generalClientProvider, Provider<Cache> cacheProvider) {
    return new CommonNetworkModule_GeneralOkHttpWithCacheFactory(module, generalClientProvider, cacheProvider);
  }

  public static OkHttpClient generalOkHttpWithCache(CommonNetworkModule instance,
      OkHttpClient generalClient, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.generalOkHttpWithCache(generalClient, cache));
  }
}
