/*
 * Supplies a GsonConverterFactory from CommonNetworkModule.lenientConverterFactory. That method
 * takes no arguments, so this factory holds only the module and no providers.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_LenientConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final CommonNetworkModule module;

  private CommonNetworkModule_LenientConverterFactoryFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call invokes the module method again. The static helper throws NullPointerException on
    // a null result rather than passing null into the graph.
    return lenientConverterFactory(module);
  }

  public static CommonNetworkModule_LenientConverterFactoryFactory create(
      CommonNetworkModule module) {
    return new CommonNetworkModule_LenientConverterFactoryFactory(module);
  }

  public static GsonConverterFactory lenientConverterFactory(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.lenientConverterFactory());
  }
}
