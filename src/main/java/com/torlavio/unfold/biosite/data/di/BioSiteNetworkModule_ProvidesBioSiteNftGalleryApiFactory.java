/*
 * Supplies NftGalleryApi by resolving a Retrofit on each get and delegating to the module's
 * providesBioSiteNftGalleryApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.nftgallery.remote.NftGalleryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesBioSiteNftGalleryApiFactory implements Factory<NftGalleryApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesBioSiteNftGalleryApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NftGalleryApi get() {
    // Nothing is memoised, so each call goes through the provider and the module again.
    return providesBioSiteNftGalleryApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesBioSiteNftGalleryApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Does not touch the provider, so a Retrofit that cannot be built only fails later, inside
    // get.
    return new BioSiteNetworkModule_ProvidesBioSiteNftGalleryApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NftGalleryApi providesBioSiteNftGalleryApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBioSiteNftGalleryApi(retrofit));
  }
}
