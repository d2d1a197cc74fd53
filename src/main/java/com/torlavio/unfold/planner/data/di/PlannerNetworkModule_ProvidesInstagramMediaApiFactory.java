/*
 * Produces an InstagramMediaApi through PlannerNetworkModule's providesInstagramMediaApi. create()
 * pairs the module with a Retrofit provider, and each get() fetches a Retrofit and delegates to
 * the module through the static helper. The Retrofit is not touched until the first get().
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.media.remote.api.InstagramMediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesInstagramMediaApiFactory implements Factory<InstagramMediaApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PlannerNetworkModule_ProvidesInstagramMediaApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramMediaApi get() {
    // The Retrofit is resolved on each call, so the API is built from whatever instance the
    // provider supplies then.
    return providesInstagramMediaApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesInstagramMediaApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesInstagramMediaApiFactory(module, retrofitProvider);
  }

  public static InstagramMediaApi providesInstagramMediaApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    // A null InstagramMediaApi from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesInstagramMediaApi(retrofit));
  }
}
