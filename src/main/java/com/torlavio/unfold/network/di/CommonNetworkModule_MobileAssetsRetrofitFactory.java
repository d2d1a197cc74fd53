/*
 * Supplies a Retrofit instance that CommonNetworkModule.mobileAssetsRetrofit assembles from three
 * provided inputs: an OkHttpClient, a NetworkBuildConfigProvider and a GsonConverterFactory. get()
 * resolves all three providers and passes the results to the module through the static helper.
 * That helper throws NullPointerException if the module returns null. Which OkHttpClient arrives
 * depends on how the graph binds okHttpProvider, not on this class.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_MobileAssetsRetrofitFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  /**
   * Supplies the NetworkBuildConfigProvider that the module receives when building the Retrofit.
   */
  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private CommonNetworkModule_MobileAssetsRetrofitFactory(CommonNetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved in order: client, then config, then converter factory. Every
    // get() resolves all three again and calls the module again, because this class stores no
    // Retrofit.
    return mobileAssetsRetrofit(module, okHttpProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static CommonNetworkModule_MobileAssetsRetrofitFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new CommonNetworkModule_MobileAssetsRetrofitFactory(module, okHttpProvider, networkConfigProvider, converterFactoryProvider);
  }

  /**
   * Static, so the Retrofit can be built from values already at hand without a factory instance. A
   * null from the module throws here.
   */
  public static Retrofit mobileAssetsRetrofit(CommonNetworkModule instance, OkHttpClient okHttp,
      NetworkBuildConfigProvider networkConfig, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.mobileAssetsRetrofit(okHttp, networkConfig, converterFactory));
  }
}
