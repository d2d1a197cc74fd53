/*
 * Supplies a Retrofit instance through CommonNetworkModule.unfoldRetrofitWithCache, taking an
 * OkHttpClient, a GsonConverterFactory and a NetworkBuildConfigProvider from injected providers.
 * Its inputs match those of the plain Retrofit factory and only the module method called differs.
 * Any difference in the result is therefore decided by the module and by which client the provider
 * supplies. get() resolves the providers on every call, and the static helper throws if the module
 * returns null.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_UnfoldRetrofitWithCacheFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  /**
   * The client passed to the module comes only from this provider; the factory adds no cache of
   * its own.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private CommonNetworkModule_UnfoldRetrofitWithCacheFactory(CommonNetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.networkBuildConfigProvider = networkBuildConfigProvider;
  }

  @Override
  public Retrofit get() {
    return unfoldRetrofitWithCache(module, clientProvider.get(), converterFactoryProvider.get(), networkBuildConfigProvider.get());
  }

  public static CommonNetworkModule_UnfoldRetrofitWithCacheFactory create(
      CommonNetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new CommonNetworkModule_UnfoldRetrofitWithCacheFactory(module, clientProvider, converterFactoryProvider, networkBuildConfigProvider);
  }

  public static Retrofit unfoldRetrofitWithCache(CommonNetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, NetworkBuildConfigProvider networkBuildConfigProvider) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.unfoldRetrofitWithCache(client, converterFactory, networkBuildConfigProvider));
  }
}
