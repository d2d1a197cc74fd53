/*
 * Supplies an OkHttpClient that CommonNetworkModule.mobileAssetsOkHttpWithCache builds from two
 * provided inputs: an OkHttpClient and an OkHttp Cache. get() resolves the client provider before
 * the cache provider, then hands both to the module through the static helper. That helper throws
 * NullPointerException if the module returns null.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CommonNetworkModule_MobileAssetsOkHttpWithCacheFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  /**
   * Source of the client that the cache-backed client is built from, kept separate from the cache
   * so each input can be bound on its own.
   */
  private final Provider<OkHttpClient> mobileAssetsClientProvider;

  private final Provider<Cache> cacheProvider;

  private CommonNetworkModule_MobileAssetsOkHttpWithCacheFactory(CommonNetworkModule module,
      Provider<OkHttpClient> mobileAssetsClientProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.mobileAssetsClientProvider = mobileAssetsClientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, client first, and no client is stored between
    // calls.
    return mobileAssetsOkHttpWithCache(module, mobileAssetsClientProvider.get(), cacheProvider.get());
  }

  public static CommonNetworkModule_MobileAssetsOkHttpWithCacheFactory create(
      CommonNetworkModule module, Provider<OkHttpClient> mobileAssetsClientProvider,
      Provider<Cache> cacheProvider) {
    return new CommonNetworkModule_MobileAssetsOkHttpWithCacheFactory(module, mobileAssetsClientProvider, cacheProvider);
  }

  public static OkHttpClient mobileAssetsOkHttpWithCache(CommonNetworkModule instance,
      OkHttpClient mobileAssetsClient, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.mobileAssetsOkHttpWithCache(mobileAssetsClient, cache));
  }
}
