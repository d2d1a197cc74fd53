/*
 * Supplies an OkHttp Interceptor by passing a NetworkBuildConfigProvider to
 * HlsUrlInterceptorModule.providesEnvironmentUrlInterceptor. get() resolves the build config
 * provider on each call and forwards it, with the module, through the static helper, which throws
 * rather than return null. The private constructor makes create the only way to build the factory.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class HlsUrlInterceptorModule_ProvidesEnvironmentUrlInterceptorFactory implements Factory<Interceptor> {
  private final HlsUrlInterceptorModule module;

  private final Provider<NetworkBuildConfigProvider> buildConfigProvider;

  private HlsUrlInterceptorModule_ProvidesEnvironmentUrlInterceptorFactory(
      HlsUrlInterceptorModule module, Provider<NetworkBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public Interceptor get() {
    // The build config is looked up again on every call, so the interceptor is built from whatever
    // the provider returns at that moment.
    return providesEnvironmentUrlInterceptor(module, buildConfigProvider.get());
  }

  public static HlsUrlInterceptorModule_ProvidesEnvironmentUrlInterceptorFactory create(
      HlsUrlInterceptorModule module,
      Provider<NetworkBuildConfigProvider> buildConfigProvider) {
    return new HlsUrlInterceptorModule_ProvidesEnvironmentUrlInterceptorFactory(module, buildConfigProvider);
  }

  public static Interceptor providesEnvironmentUrlInterceptor(HlsUrlInterceptorModule instance,
      NetworkBuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironmentUrlInterceptor(buildConfigProvider));
  }
}
