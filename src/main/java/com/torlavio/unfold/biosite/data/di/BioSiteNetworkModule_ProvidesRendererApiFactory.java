/*
 * Yields a RendererApi by passing a Retrofit from an injected provider to BioSiteNetworkModule.
 * create() stores the module and the provider, and get() delegates to the static helper, whose
 * null check turns a null module result into an exception.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.renderer.RendererApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesRendererApiFactory implements Factory<RendererApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesRendererApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RendererApi get() {
    // No result is kept between calls; the module method runs once per get().
    return providesRendererApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesRendererApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesRendererApiFactory(module, retrofitProvider);
  }

  /**
   * Also usable without a factory instance, given a module and a Retrofit, while keeping the same
   * null check.
   */
  public static RendererApi providesRendererApi(BioSiteNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRendererApi(retrofit));
  }
}
