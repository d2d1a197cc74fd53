/*
 * Creates BioSiteCommerceStaticAssetRepository objects backed by a CommerceApi, which is pulled
 * from the stored provider on each get call and passed to the constructor through newInstance.
 */
package com.torlavio.unfold.biosite.data.commerce;

import com.torlavio.unfold.biosite.data.commerce.remote.CommerceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteCommerceStaticAssetRepository_Factory implements Factory<BioSiteCommerceStaticAssetRepository> {
  private final Provider<CommerceApi> apiProvider;

  private BioSiteCommerceStaticAssetRepository_Factory(Provider<CommerceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BioSiteCommerceStaticAssetRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BioSiteCommerceStaticAssetRepository_Factory create(
      Provider<CommerceApi> apiProvider) {
    return new BioSiteCommerceStaticAssetRepository_Factory(apiProvider);
  }

  /**
   * Usable without a provider when a CommerceApi is already in hand; get delegates here, so both
   * paths construct the repository identically.
   */
  public static BioSiteCommerceStaticAssetRepository newInstance(CommerceApi api) {
    return new BioSiteCommerceStaticAssetRepository(api);
  }
}
