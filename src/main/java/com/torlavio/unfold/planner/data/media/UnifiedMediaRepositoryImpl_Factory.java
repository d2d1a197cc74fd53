/*
 * Creates UnifiedMediaRepositoryImpl for Dagger from a UnifiedMediaApi provider. Each get()
 * resolves the API and passes it to the constructor through newInstance.
 */
package com.torlavio.unfold.planner.data.media;

import com.torlavio.unfold.planner.data.media.remote.api.UnifiedMediaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedMediaRepositoryImpl_Factory implements Factory<UnifiedMediaRepositoryImpl> {
  private final Provider<UnifiedMediaApi> unifiedMediaApiProvider;

  private UnifiedMediaRepositoryImpl_Factory(Provider<UnifiedMediaApi> unifiedMediaApiProvider) {
    this.unifiedMediaApiProvider = unifiedMediaApiProvider;
  }

  @Override
  public UnifiedMediaRepositoryImpl get() {
    // A new repository is built on each call. Whether they share one API object depends on what
    // the provider returns.
    return newInstance(unifiedMediaApiProvider.get());
  }

  public static UnifiedMediaRepositoryImpl_Factory create(
      Provider<UnifiedMediaApi> unifiedMediaApiProvider) {
    return new UnifiedMediaRepositoryImpl_Factory(unifiedMediaApiProvider);
  }

  public static UnifiedMediaRepositoryImpl newInstance(UnifiedMediaApi unifiedMediaApi) {
    return new UnifiedMediaRepositoryImpl(unifiedMediaApi);
  }
}
