/*
 * Produces an InstagramMediaApi. get() takes a Retrofit from retrofitProvider and passes it, with
 * the stored PlannerNetworkModule, to the static providesInstagramMediaApi, which calls the module
 * and refuses a null. create() and the constructor do the same thing, and neither touches the
 * provider, so a Retrofit is only requested on demand.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.media.remote.api.InstagramMediaApi;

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
public final class PlannerNetworkModule_ProvidesInstagramMediaApiFactory implements Factory<InstagramMediaApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlannerNetworkModule_ProvidesInstagramMediaApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramMediaApi get() {
    return providesInstagramMediaApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesInstagramMediaApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesInstagramMediaApiFactory(module, retrofitProvider);
  }

  public static InstagramMediaApi providesInstagramMediaApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method ends here as a NullPointerException, so every consumer can
    // rely on a non-null InstagramMediaApi.
    return Preconditions.checkNotNullFromProvides(instance.providesInstagramMediaApi(retrofit));
  }
}
