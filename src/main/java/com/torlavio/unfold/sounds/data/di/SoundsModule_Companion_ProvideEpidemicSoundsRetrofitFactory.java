/*
 * Supplies the Retrofit that SoundsModule.Companion.provideEpidemicSoundsRetrofit builds from an
 * OkHttpClient, a NetworkBuildConfigProvider and a GsonConverterFactory. get() resolves the three
 * providers and delegates to the static provideEpidemicSoundsRetrofit, which null-checks the
 * result. create only stores the providers.
 */
package com.torlavio.unfold.sounds.data.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SoundsModule_Companion_ProvideEpidemicSoundsRetrofitFactory implements Factory<Retrofit> {
  /**
   * Nothing is fetched from these providers until get() runs, so constructing the factory builds
   * no client, config or converter.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private SoundsModule_Companion_ProvideEpidemicSoundsRetrofitFactory(
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpProvider = okHttpProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves every provider again and returns whatever the module yields, with no
    // caching in this factory.
    return provideEpidemicSoundsRetrofit(okHttpProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static SoundsModule_Companion_ProvideEpidemicSoundsRetrofitFactory create(
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new SoundsModule_Companion_ProvideEpidemicSoundsRetrofitFactory(okHttpProvider, networkConfigProvider, converterFactoryProvider);
  }

  public static Retrofit provideEpidemicSoundsRetrofit(OkHttpClient okHttp,
      NetworkBuildConfigProvider networkConfigProvider, GsonConverterFactory converterFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SoundsModule.Companion.provideEpidemicSoundsRetrofit(okHttp, networkConfigProvider, converterFactory));
  }
}
