/*
 * Assembles the Retrofit for Unsplash by passing an OkHttpClient, a BuildConfigProvider, a
 * NetworkBuildConfigProvider and a GsonConverterFactory to unsplashRetrofit on a held
 * UnsplashModule. The module is stored as an object. The four inputs stay behind providers and are
 * resolved only when get runs, once per call. Retrofit is also the type that
 * UnsplashModule_UnsplashApiFactory takes through its provider.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UnsplashModule_UnsplashRetrofitFactory implements Factory<Retrofit> {
  private final UnsplashModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Despite its name, this field is a Provider that wraps a BuildConfigProvider, and get unwraps
   * it once per call.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private UnsplashModule_UnsplashRetrofitFactory(UnsplashModule module,
      Provider<OkHttpClient> clientProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are resolved left to right before the module method runs, so a failure in
    // any of them stops construction before Retrofit is built.
    return unsplashRetrofit(module, clientProvider.get(), buildConfigProvider.get(), networkConfigProvider.get(), converterFactoryProvider.get());
  }

  public static UnsplashModule_UnsplashRetrofitFactory create(UnsplashModule module,
      Provider<OkHttpClient> clientProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new UnsplashModule_UnsplashRetrofitFactory(module, clientProvider, buildConfigProvider, networkConfigProvider, converterFactoryProvider);
  }

  public static Retrofit unsplashRetrofit(UnsplashModule instance, OkHttpClient client,
      BuildConfigProvider buildConfigProvider, NetworkBuildConfigProvider networkConfigProvider,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.unsplashRetrofit(client, buildConfigProvider, networkConfigProvider, converterFactory));
  }
}
