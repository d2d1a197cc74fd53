/*
 * Supplies a GsonConverterFactory from CommonNetworkModule.generalConverterFactory. That method
 * takes no arguments, so this factory holds only the module and no providers.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CommonNetworkModule_GeneralConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final CommonNetworkModule module;

  private CommonNetworkModule_GeneralConverterFactoryFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call invokes the module method again. The static helper throws NullPointerException on
    // a null result rather than passing null into the graph.
    return generalConverterFactory(module);
  }

  public static CommonNetworkModule_GeneralConverterFactoryFactory create(CommonNetworkModule module) {
    return new CommonNetworkModule_GeneralConverterFactoryFactory(module);
  }

  public static GsonConverterFactory generalConverterFactory(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.generalConverterFactory());
  }
}
