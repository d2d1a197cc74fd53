/*
 * Supplies a Retrofit instance for bio site assets by calling provideBioSiteAssetRetrofit on a
 * BioSiteNetworkModule object, passing an OkHttpClient, a NetworkBuildConfigProvider and a Gson
 * drawn from providers. Unlike the other module-backed factories here, it holds the module as an
 * instance field rather than reaching a static INSTANCE or companion, so create must be given that
 * module along with the three providers.
 */
package com.torlavio.unfold.biosite.data.di;

import com.google.gson.Gson;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvideBioSiteAssetRetrofitFactory implements Factory<Retrofit> {
  private final BioSiteNetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<Gson> gsonProvider;

  private BioSiteNetworkModule_ProvideBioSiteAssetRetrofitFactory(BioSiteNetworkModule module,
      Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideBioSiteAssetRetrofit(module, okHttpProvider.get(), networkConfigProvider.get(), gsonProvider.get());
  }

  public static BioSiteNetworkModule_ProvideBioSiteAssetRetrofitFactory create(
      BioSiteNetworkModule module, Provider<OkHttpClient> okHttpProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider, Provider<Gson> gsonProvider) {
    return new BioSiteNetworkModule_ProvideBioSiteAssetRetrofitFactory(module, okHttpProvider, networkConfigProvider, gsonProvider);
  }

  public static Retrofit provideBioSiteAssetRetrofit(BioSiteNetworkModule instance,
      OkHttpClient okHttp, NetworkBuildConfigProvider networkConfig, Gson gson) {
    // The module method runs on the passed instance, and a null Retrofit is rejected with a
    // NullPointerException before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBioSiteAssetRetrofit(okHttp, networkConfig, gson));
  }
}
