/*
 * Supplies a Retrofit built by the module's providesBioSiteMediaCachedRetrofit from three resolved
 * inputs: an OkHttpClient, an OkHttp Cache and a NetworkBuildConfigProvider. The three providers
 * are stored by create, and each is read only inside get, so none of them is resolved until a
 * Retrofit is actually requested.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBioSiteMediaCachedRetrofitFactory implements Factory<Retrofit> {
  private final BioSiteNetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private BioSiteNetworkModule_ProvidesBioSiteMediaCachedRetrofitFactory(
      BioSiteNetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<Cache> cacheProvider, Provider<NetworkBuildConfigProvider> networkConfigProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.cacheProvider = cacheProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is resolved first, then the cache, then
    // the network config. If one provider throws, the later ones are never asked and the module is
    // not called.
    return providesBioSiteMediaCachedRetrofit(module, okHttpProvider.get(), cacheProvider.get(), networkConfigProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBioSiteMediaCachedRetrofitFactory create(
      BioSiteNetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<Cache> cacheProvider, Provider<NetworkBuildConfigProvider> networkConfigProvider) {
    return new BioSiteNetworkModule_ProvidesBioSiteMediaCachedRetrofitFactory(module, okHttpProvider, cacheProvider, networkConfigProvider);
  }

  /**
   * Lets a caller pass a client, cache and config that are already resolved; a null return from
   * the module becomes a NullPointerException.
   */
  public static Retrofit providesBioSiteMediaCachedRetrofit(BioSiteNetworkModule instance,
      OkHttpClient okHttp, Cache cache, NetworkBuildConfigProvider networkConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesBioSiteMediaCachedRetrofit(okHttp, cache, networkConfig));
  }
}
