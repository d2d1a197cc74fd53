/*
 * Supplies the HttpLoggingInterceptor from CommonNetworkModule.providesLoggingInterceptor. That
 * method takes no arguments, so this factory holds only the module and no providers.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonNetworkModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CommonNetworkModule module;

  private CommonNetworkModule_ProvidesLoggingInterceptorFactory(CommonNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call invokes the module method again. The static helper throws NullPointerException on
    // a null result rather than passing null into the graph.
    return providesLoggingInterceptor(module);
  }

  public static CommonNetworkModule_ProvidesLoggingInterceptorFactory create(
      CommonNetworkModule module) {
    return new CommonNetworkModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(CommonNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
  }
}
