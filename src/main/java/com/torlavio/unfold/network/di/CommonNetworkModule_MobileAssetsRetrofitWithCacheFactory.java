/*
 * Supplies a Retrofit instance that CommonNetworkModule.mobileAssetsRetrofitWithCache assembles
 * from three provided inputs: an OkHttpClient, a NetworkBuildConfigProvider and a
 * GsonConverterFactory. get() resolves all three providers and passes the results to the module
 * through the static helper. That helper throws NullPointerException if the module returns null.
 * The class stores only the module and the providers, and create() is the only way to obtain it.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_MobileAssetsRetrofitWithCacheFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  /**
   * Source of the OkHttpClient handed to the module. Which client this is depends on how the graph
   * binds this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private CommonNetworkModule_MobileAssetsRetrofitWithCacheFactory(CommonNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved in order: client, then config, then converter factory. Every
    // get() resolves all three again and calls the module again, because no Retrofit is kept here.
    return mobileAssetsRetrofitWithCache(module, okHttpClientProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static CommonNetworkModule_MobileAssetsRetrofitWithCacheFactory create(
      CommonNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new CommonNetworkModule_MobileAssetsRetrofitWithCacheFactory(module, okHttpClientProvider, networkConfigProvider, converterFactoryProvider);
  }

  /**
   * Static, so the Retrofit can be built from values already at hand without a factory instance. A
   * null from the module throws NullPointerException.
   */
  public static Retrofit mobileAssetsRetrofitWithCache(CommonNetworkModule instance,
      OkHttpClient okHttpClient, NetworkBuildConfigProvider networkConfig,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.mobileAssetsRetrofitWithCache(okHttpClient, networkConfig, converterFactory));
  }
}
