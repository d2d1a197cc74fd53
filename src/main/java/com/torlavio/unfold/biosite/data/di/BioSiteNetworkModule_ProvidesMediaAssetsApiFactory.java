/*
 * Creates MediaAssetsApi instances for injection by passing a provided Retrofit into
 * BioSiteNetworkModule. Control runs from get() to the static helper to the module method, with a
 * non-null check at the end.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesMediaAssetsApiFactory implements Factory<MediaAssetsApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so instances come only through create(), and both fields stay
   * fixed for the factory's lifetime.
   */
  private BioSiteNetworkModule_ProvidesMediaAssetsApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAssetsApi get() {
    return providesMediaAssetsApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesMediaAssetsApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesMediaAssetsApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit already in hand, skipping the provider, while still
   * rejecting a null result.
   */
  public static MediaAssetsApi providesMediaAssetsApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaAssetsApi(retrofit));
  }
}
