/*
 * Produces a PostSchedulerApi through PlannerNetworkModule's providesPostSchedulerApi. create()
 * pairs the module with a Retrofit provider, and each get() fetches a Retrofit and delegates to
 * the module through the static helper. The Retrofit is not touched until the first get().
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesPostSchedulerApiFactory implements Factory<PostSchedulerApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PlannerNetworkModule_ProvidesPostSchedulerApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostSchedulerApi get() {
    // The Retrofit is resolved on each call, so the API is built from whatever instance the
    // provider supplies then.
    return providesPostSchedulerApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesPostSchedulerApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesPostSchedulerApiFactory(module, retrofitProvider);
  }

  public static PostSchedulerApi providesPostSchedulerApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    // A null PostSchedulerApi from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPostSchedulerApi(retrofit));
  }
}
