/*
 * Supplies the PostSchedulerApi from a Retrofit, using the same module-plus-provider shape as the
 * other PlannerNetworkModule factories. get() works in this order: resolve the Retrofit, call
 * PlannerNetworkModule.providesPostSchedulerApi, null-check the result, then return it.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("com.torlavio.unfold.network.di.Networking")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesPostSchedulerApiFactory implements Factory<PostSchedulerApi> {
  private final PlannerNetworkModule module;

  // Holding the provider instead of a Retrofit means that building the factory does not force a
  // Retrofit to be created.
  private final Provider<Retrofit> retrofitProvider;

  public PlannerNetworkModule_ProvidesPostSchedulerApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostSchedulerApi get() {
    return providesPostSchedulerApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesPostSchedulerApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesPostSchedulerApiFactory(module, retrofitProvider);
  }

  // Static entry point for callers that already have the module and a Retrofit. It does no caching
  // and no scope handling.
  public static PostSchedulerApi providesPostSchedulerApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostSchedulerApi(retrofit));
  }
}
