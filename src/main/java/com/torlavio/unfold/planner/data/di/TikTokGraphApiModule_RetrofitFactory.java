/*
 * Builds Retrofit instances for Dagger. It fetches an OkHttpClient, a NetworkBuildConfigProvider
 * and a GsonConverterFactory from their providers and hands all three to
 * TikTokGraphApiModule.retrofit. The factory holds only the module and the three providers. Each
 * get() resolves the providers afresh, so whether those dependencies are shared depends on the
 * providers themselves.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TikTokGraphApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final TikTokGraphApiModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private TikTokGraphApiModule_RetrofitFactory(TikTokGraphApiModule module,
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
    // Providers are read in argument order: client, then config, then converter. If any of them
    // throws, the exception leaves get() before the module method runs.
    return retrofit(module, okHttpProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static TikTokGraphApiModule_RetrofitFactory create(TikTokGraphApiModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new TikTokGraphApiModule_RetrofitFactory(module, okHttpProvider, networkConfigProvider, converterFactoryProvider);
  }

  public static Retrofit retrofit(TikTokGraphApiModule instance, OkHttpClient okHttp,
      NetworkBuildConfigProvider networkConfig, GsonConverterFactory converterFactory) {
    // A null return from the module method raises an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttp, networkConfig, converterFactory));
  }
}
