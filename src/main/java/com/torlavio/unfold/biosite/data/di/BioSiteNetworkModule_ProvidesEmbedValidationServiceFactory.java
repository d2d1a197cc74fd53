/*
 * Supplies EmbedValidationApi by resolving a Retrofit on each get and passing it to the module's
 * providesEmbedValidationService. The method name says Service while the type says Api, and both
 * the static and the instance method keep that name.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.embed.remote.EmbedValidationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesEmbedValidationServiceFactory implements Factory<EmbedValidationApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesEmbedValidationServiceFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmbedValidationApi get() {
    // Not cached; each call goes back to the provider and the module.
    return providesEmbedValidationService(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesEmbedValidationServiceFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesEmbedValidationServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static EmbedValidationApi providesEmbedValidationService(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmbedValidationService(retrofit));
  }
}
