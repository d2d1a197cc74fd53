/*
 * Supplies BioSiteDraftApi by resolving a Retrofit on each get and passing it to the module's
 * providesBioSiteDraftApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteDraftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBioSiteDraftApiFactory implements Factory<BioSiteDraftApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Construction only records the module and provider; create is the only public way to build one.
   */
  private BioSiteNetworkModule_ProvidesBioSiteDraftApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BioSiteDraftApi get() {
    // Each call asks the provider and the module again, so repeated calls can yield distinct
    // instances unless the provider is scoped.
    return providesBioSiteDraftApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBioSiteDraftApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesBioSiteDraftApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static BioSiteDraftApi providesBioSiteDraftApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBioSiteDraftApi(retrofit));
  }
}
