/*
 * Exposes InstagramGraphApiModule's retrofit method as an injectable factory producing a Retrofit.
 * create() records the module plus providers for the OkHttpClient, the NetworkBuildConfigProvider
 * and the GsonConverterFactory. get() resolves all three and passes them, with the module, to the
 * static retrofit helper, which calls the module and rejects a null result.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramGraphApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final InstagramGraphApiModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private InstagramGraphApiModule_RetrofitFactory(InstagramGraphApiModule module,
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
    // The three providers are resolved in argument order on every call, so the client, network
    // config and converter are whatever those providers supply at that moment.
    return retrofit(module, okHttpProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static InstagramGraphApiModule_RetrofitFactory create(InstagramGraphApiModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new InstagramGraphApiModule_RetrofitFactory(module, okHttpProvider, networkConfigProvider, converterFactoryProvider);
  }

  public static Retrofit retrofit(InstagramGraphApiModule instance, OkHttpClient okHttp,
      NetworkBuildConfigProvider networkConfig, GsonConverterFactory converterFactory) {
    // A null Retrofit from the module method ends in a NullPointerException here, before any API
    // can be built from it.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttp, networkConfig, converterFactory));
  }
}
