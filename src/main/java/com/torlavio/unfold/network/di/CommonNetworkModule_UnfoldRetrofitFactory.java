/*
 * Supplies a Retrofit instance by passing an OkHttpClient, a GsonConverterFactory and a
 * NetworkBuildConfigProvider to CommonNetworkModule.unfoldRetrofit. get() resolves each provider
 * on every call and forwards the values, together with the held module, through the static
 * unfoldRetrofit, which rejects a null return. create wraps the module and the providers in a new
 * factory, since the constructor is private.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_UnfoldRetrofitFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private CommonNetworkModule_UnfoldRetrofitFactory(CommonNetworkModule module,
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
    // No instance is kept between calls, so each get() repeats the provider lookups and the module
    // call; any reuse comes from the providers' own scoping.
    return unfoldRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), networkBuildConfigProvider.get());
  }

  public static CommonNetworkModule_UnfoldRetrofitFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new CommonNetworkModule_UnfoldRetrofitFactory(module, clientProvider, converterFactoryProvider, networkBuildConfigProvider);
  }

  public static Retrofit unfoldRetrofit(CommonNetworkModule instance, OkHttpClient client,
      GsonConverterFactory converterFactory, NetworkBuildConfigProvider networkBuildConfigProvider) {
    // Throws NullPointerException when the module yields null rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.unfoldRetrofit(client, converterFactory, networkBuildConfigProvider));
  }
}
