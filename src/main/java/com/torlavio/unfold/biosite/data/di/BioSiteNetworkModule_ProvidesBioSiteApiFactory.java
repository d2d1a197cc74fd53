/*
 * Supplies BioSiteApi by resolving a Retrofit on each get and delegating to the module's
 * providesBioSiteApi, with no caching of the result.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBioSiteApiFactory implements Factory<BioSiteApi> {
  private final BioSiteNetworkModule module;

  /**
   * Held unresolved; get is the only place it is read.
   */
  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesBioSiteApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BioSiteApi get() {
    return providesBioSiteApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBioSiteApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesBioSiteApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so the module method can be called with a Retrofit that is already resolved; a null
   * return raises NullPointerException.
   */
  public static BioSiteApi providesBioSiteApi(BioSiteNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBioSiteApi(retrofit));
  }
}
