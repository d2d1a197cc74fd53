/*
 * Builds a Retrofit for the TikTok graph API from three inputs, each taken from its own provider:
 * an OkHttpClient, a NetworkBuildConfigProvider and a GsonConverterFactory. get() resolves them
 * and passes them, with the stored TikTokGraphApiModule, to the static retrofit method, which
 * calls the module and rejects a null. No scope is recorded, so each get() calls the module again
 * instead of reusing an earlier Retrofit.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The qualifiers recorded here belong to this binding and its inputs. Changing any of them on the
 * module method changes which bindings are matched.
 */
@QualifierMetadata({
    "com.torlavio.unfold.di.modules.TikTokGraphApiModule.TikTokGraphRetrofit",
    "com.torlavio.unfold.network.di.Networking",
    "com.torlavio.unfold.network.di.GeneralConverterFactory"
})
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TikTokGraphApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final TikTokGraphApiModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public TikTokGraphApiModule_RetrofitFactory(TikTokGraphApiModule module,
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
    // Java evaluates arguments left to right, so the OkHttpClient provider runs first, then the
    // network config, then the converter factory. If an earlier provider throws, the later ones
    // are never called.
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
    return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttp, networkConfig, converterFactory));
  }
}
