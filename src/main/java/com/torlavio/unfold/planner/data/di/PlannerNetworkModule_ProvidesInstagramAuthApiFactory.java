/*
 * Produces an UnfoldAuthApi through PlannerNetworkModule's providesInstagramAuthApi. create()
 * pairs the module with a Retrofit provider, and each get() fetches a Retrofit and delegates to
 * the module. The resulting type is the one PlannerAuthRemoteDataSourceImpl_Factory takes as its
 * first dependency.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.auth.remote.api.UnfoldAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesInstagramAuthApiFactory implements Factory<UnfoldAuthApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PlannerNetworkModule_ProvidesInstagramAuthApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnfoldAuthApi get() {
    // The Retrofit is resolved on each call, so the API is built from whatever instance the
    // provider supplies then.
    return providesInstagramAuthApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesInstagramAuthApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesInstagramAuthApiFactory(module, retrofitProvider);
  }

  public static UnfoldAuthApi providesInstagramAuthApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    // A null UnfoldAuthApi from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesInstagramAuthApi(retrofit));
  }
}
