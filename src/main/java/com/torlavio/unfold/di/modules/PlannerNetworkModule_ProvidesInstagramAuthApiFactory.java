/*
 * Supplies an UnfoldAuthApi by handing a Retrofit from retrofitProvider to
 * PlannerNetworkModule.providesInstagramAuthApi. The module, not this class, decides how the
 * Retrofit becomes the API object. This class only resolves the Retrofit when get() runs and
 * rejects a null result.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.auth.remote.api.UnfoldAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records that the Networking qualifier is tied to this binding. Moving or renaming that qualifier
 * on the module method changes which bindings are matched.
 */
@QualifierMetadata("com.torlavio.unfold.network.di.Networking")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesInstagramAuthApiFactory implements Factory<UnfoldAuthApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlannerNetworkModule_ProvidesInstagramAuthApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnfoldAuthApi get() {
    // The Retrofit is fetched again on each call, and this class does not enforce the Singleton
    // scope recorded above.
    return providesInstagramAuthApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesInstagramAuthApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesInstagramAuthApiFactory(module, retrofitProvider);
  }

  public static UnfoldAuthApi providesInstagramAuthApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesInstagramAuthApi(retrofit));
  }
}
