/*
 * Supplies UnifiedMediaApi instances to Dagger. On each get() it pulls a Retrofit from its
 * provider and passes it to the module's providesUnifiedMediaApi method. Nothing is cached here,
 * so every call asks the module again.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.media.remote.api.UnifiedMediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PlannerNetworkModule_ProvidesUnifiedMediaApiFactory implements Factory<UnifiedMediaApi> {
  private final PlannerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PlannerNetworkModule_ProvidesUnifiedMediaApiFactory(PlannerNetworkModule module,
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
    // checkNotNullFromProvides throws if the module method returns null. A null API therefore
    // fails at injection time rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesUnifiedMediaApi(retrofit));
  }
}
