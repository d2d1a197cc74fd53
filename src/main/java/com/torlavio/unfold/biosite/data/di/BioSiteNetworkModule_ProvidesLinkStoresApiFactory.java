/*
 * Supplies LinkedStoresApi by resolving a Retrofit on each get and handing it to the module's
 * providesLinkStoresApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.linkedstores.LinkedStoresApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesLinkStoresApiFactory implements Factory<LinkedStoresApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create stores the module and provider and resolves nothing.
   */
  private BioSiteNetworkModule_ProvidesLinkStoresApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkedStoresApi get() {
    // Each call resolves Retrofit and asks the module again, and no instance is kept.
    return providesLinkStoresApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesLinkStoresApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesLinkStoresApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null module result with NullPointerException, so get never returns null.
   */
  public static LinkedStoresApi providesLinkStoresApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLinkStoresApi(retrofit));
  }
}
