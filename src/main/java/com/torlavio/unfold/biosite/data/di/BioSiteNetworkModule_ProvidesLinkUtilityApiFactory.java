/*
 * Supplies a LinkUtilityApi to Dagger by asking BioSiteNetworkModule to build one from a Retrofit
 * instance. create() pairs the module with a Retrofit provider, and each get() fetches a Retrofit
 * and passes both to the static helper, which checks the result for null.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.links.LinkUtilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesLinkUtilityApiFactory implements Factory<LinkUtilityApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesLinkUtilityApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkUtilityApi get() {
    // Nothing is cached here: every call asks the provider for a Retrofit and runs the module
    // method again, so any scoping must come from the provider or the component.
    return providesLinkUtilityApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesLinkUtilityApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesLinkUtilityApiFactory(module, retrofitProvider);
  }

  public static LinkUtilityApi providesLinkUtilityApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLinkUtilityApi(retrofit));
  }
}
