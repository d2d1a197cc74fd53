/*
 * Supplies ClickAnalyticsApi by resolving a Retrofit from its provider each time get runs and
 * handing it to the module's providesClickAnalyticsApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesClickAnalyticsApiFactory implements Factory<ClickAnalyticsApi> {
  private final BioSiteNetworkModule module;

  /**
   * Stored unresolved, so which Retrofit reaches the module is decided by the provider that was
   * given to create.
   */
  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesClickAnalyticsApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClickAnalyticsApi get() {
    // No caching: every call re-enters the provider and the module.
    return providesClickAnalyticsApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesClickAnalyticsApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesClickAnalyticsApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static ClickAnalyticsApi providesClickAnalyticsApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesClickAnalyticsApi(retrofit));
  }
}
