/*
 * Supplies a UnifiedMediaApi by feeding a Retrofit from retrofitProvider into
 * PlannerNetworkModule.providesUnifiedMediaApi. Nothing is resolved in the constructor or in
 * create(). The provider is consulted only inside get(), once per call, and this class keeps no
 * result between calls even though Singleton scope is recorded for it.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.media.remote.api.UnifiedMediaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Networking is the recorded qualifier, the same as on the other planner API factories that take a
 * Retrofit.
 */
@QualifierMetadata("com.torlavio.unfold.network.di.Networking")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerNetworkModule_ProvidesUnifiedMediaApiFactory implements Factory<UnifiedMediaApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlannerNetworkModule_ProvidesUnifiedMediaApiFactory(PlannerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnifiedMediaApi get() {
    return providesUnifiedMediaApi(module, retrofitProvider.get());
  }

  public static PlannerNetworkModule_ProvidesUnifiedMediaApiFactory create(
      PlannerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlannerNetworkModule_ProvidesUnifiedMediaApiFactory(module, retrofitProvider);
  }

  public static UnifiedMediaApi providesUnifiedMediaApi(PlannerNetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so anyone who receives the API
    // gets a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesUnifiedMediaApi(retrofit));
  }
}
