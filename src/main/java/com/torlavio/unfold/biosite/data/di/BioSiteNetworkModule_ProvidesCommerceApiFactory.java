/*
 * Supplies CommerceApi by resolving a Retrofit on each get and delegating to the module's
 * providesCommerceApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.commerce.remote.CommerceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesCommerceApiFactory implements Factory<CommerceApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only records its arguments; the provider is first read inside get.
   */
  private BioSiteNetworkModule_ProvidesCommerceApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommerceApi get() {
    // Builds a fresh result for each call through the module, since nothing is stored between
    // calls.
    return providesCommerceApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesCommerceApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesCommerceApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static CommerceApi providesCommerceApi(BioSiteNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommerceApi(retrofit));
  }
}
