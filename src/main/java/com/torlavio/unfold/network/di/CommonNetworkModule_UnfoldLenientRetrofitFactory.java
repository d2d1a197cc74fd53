/*
 * Supplies a Retrofit instance by delegating to CommonNetworkModule.unfoldLenientRetrofit. Each
 * get() call takes an OkHttpClient, a GsonConverterFactory and a NetworkBuildConfigProvider from
 * the injected providers. It then passes them, with the module, to the static builder method,
 * which rejects a null result. The private constructor leaves create as the only way to build the
 * factory.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_UnfoldLenientRetrofitFactory implements Factory<Retrofit> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

  private CommonNetworkModule_UnfoldLenientRetrofitFactory(CommonNetworkModule module,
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
    // Each call asks all three providers again, so whether the result shares a client or converter
    // with earlier calls depends on how those providers are scoped.
    return unfoldLenientRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), networkBuildConfigProvider.get());
  }

  public static CommonNetworkModule_UnfoldLenientRetrofitFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
    return new CommonNetworkModule_UnfoldLenientRetrofitFactory(module, clientProvider, converterFactoryProvider, networkBuildConfigProvider);
  }

  public static Retrofit unfoldLenientRetrofit(CommonNetworkModule instance,
      OkHttpClient client, GsonConverterFactory converterFactory,
      NetworkBuildConfigProvider networkBuildConfigProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.unfoldLenientRetrofit(client, converterFactory, networkBuildConfigProvider));
  }
}
