/*
 * Produces the QuickstartApi for the dependency graph by asking BioSiteNetworkModule to build it
 * from a Retrofit instance. get() takes a Retrofit from the stored provider on every call and
 * passes it through the static helper, which rejects a null result.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.quickstart.remote.api.QuickstartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesQuickstartApiFactory implements Factory<QuickstartApi> {
  private final BioSiteNetworkModule module;

  /**
   * The Retrofit is resolved lazily through this provider, at get() time rather than when the
   * factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesQuickstartApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuickstartApi get() {
    // Each call repeats the whole chain, so two calls may return different QuickstartApi objects
    // unless the module or the provider reuses one.
    return providesQuickstartApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesQuickstartApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesQuickstartApiFactory(module, retrofitProvider);
  }

  public static QuickstartApi providesQuickstartApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesQuickstartApi(retrofit));
  }
}
