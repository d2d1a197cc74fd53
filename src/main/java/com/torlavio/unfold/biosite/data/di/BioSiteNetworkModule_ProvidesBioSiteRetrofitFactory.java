/*
 * Supplies a Retrofit from the module's providesBioSiteRetrofit. Its inputs are an OkHttpClient, a
 * NetworkBuildConfigProvider and a Gson, each resolved from its own provider at get time. The
 * module and the three providers are fixed at create; nothing is resolved or cached until get
 * runs.
 */
package com.torlavio.unfold.biosite.data.di;

import com.google.gson.Gson;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBioSiteRetrofitFactory implements Factory<Retrofit> {
  private final BioSiteNetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<Gson> gsonProvider;

  private BioSiteNetworkModule_ProvidesBioSiteRetrofitFactory(BioSiteNetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order follows argument order: client, then config, then Gson. If one provider
    // throws, the later ones are not called and the module is never invoked.
    return providesBioSiteRetrofit(module, okHttpProvider.get(), networkConfigProvider.get(), gsonProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBioSiteRetrofitFactory create(
      BioSiteNetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider, Provider<Gson> gsonProvider) {
    return new BioSiteNetworkModule_ProvidesBioSiteRetrofitFactory(module, okHttpProvider, networkConfigProvider, gsonProvider);
  }

  /**
   * Accepts inputs that are already resolved, for direct calls; checkNotNullFromProvides throws
   * NullPointerException on a null module result.
   */
  public static Retrofit providesBioSiteRetrofit(BioSiteNetworkModule instance, OkHttpClient okHttp,
      NetworkBuildConfigProvider networkConfig, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesBioSiteRetrofit(okHttp, networkConfig, gson));
  }
}
