/*
 * Supplies a Gson to the dependency graph. get resolves a ToNumberStrategy from its provider and
 * hands it to the module's provideBioSitesRemoteGson. Dependencies are resolved only when get
 * runs, not when create builds the factory.
 */
package com.torlavio.unfold.biosite.data.di;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteNetworkModule_ProvideBioSitesRemoteGsonFactory implements Factory<Gson> {
  private final BioSiteNetworkModule module;

  private final Provider<ToNumberStrategy> objectToNumberStrategyProvider;

  private BioSiteNetworkModule_ProvideBioSitesRemoteGsonFactory(BioSiteNetworkModule module,
      Provider<ToNumberStrategy> objectToNumberStrategyProvider) {
    this.module = module;
    this.objectToNumberStrategyProvider = objectToNumberStrategyProvider;
  }

  @Override
  public Gson get() {
    // No result is cached here, so every call fetches the strategy again and asks the module for a
    // new value.
    return provideBioSitesRemoteGson(module, objectToNumberStrategyProvider.get());
  }

  public static BioSiteNetworkModule_ProvideBioSitesRemoteGsonFactory create(
      BioSiteNetworkModule module,
      Provider<ToNumberStrategy> objectToNumberStrategyProvider) {
    return new BioSiteNetworkModule_ProvideBioSitesRemoteGsonFactory(module, objectToNumberStrategyProvider);
  }

  /**
   * Callable with a strategy that is already resolved; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static Gson provideBioSitesRemoteGson(BioSiteNetworkModule instance,
      ToNumberStrategy objectToNumberStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideBioSitesRemoteGson(objectToNumberStrategy));
  }
}
