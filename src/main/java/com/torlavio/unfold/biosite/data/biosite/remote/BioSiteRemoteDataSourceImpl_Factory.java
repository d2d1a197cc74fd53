/*
 * Creates BioSiteRemoteDataSourceImpl objects, taking the BioSiteApi they wrap from a provider
 * each time get runs.
 */
package com.torlavio.unfold.biosite.data.biosite.remote;

import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteRemoteDataSourceImpl_Factory implements Factory<BioSiteRemoteDataSourceImpl> {
  private final Provider<BioSiteApi> apiProvider;

  private BioSiteRemoteDataSourceImpl_Factory(Provider<BioSiteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BioSiteRemoteDataSourceImpl get() {
    // The provider is consulted only here, not at construction, so building the factory does not
    // itself obtain a BioSiteApi; every call returns a new data source.
    return newInstance(apiProvider.get());
  }

  public static BioSiteRemoteDataSourceImpl_Factory create(Provider<BioSiteApi> apiProvider) {
    return new BioSiteRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static BioSiteRemoteDataSourceImpl newInstance(BioSiteApi api) {
    return new BioSiteRemoteDataSourceImpl(api);
  }
}
