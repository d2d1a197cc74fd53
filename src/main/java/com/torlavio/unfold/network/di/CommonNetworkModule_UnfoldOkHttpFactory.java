/*
 * Supplies an OkHttpClient by handing a base client and an AuthorizationInterceptor to
 * CommonNetworkModule.unfoldOkHttp. get() resolves both dependencies from their providers on every
 * call and routes them through the static unfoldOkHttp, which throws instead of returning null.
 * Instances come only from create, because the constructor is private.
 */
package com.torlavio.unfold.network.di;

import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_UnfoldOkHttpFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  /**
   * Source of the client handed to the module method as baseClient; the module decides what is
   * derived from it.
   */
  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private CommonNetworkModule_UnfoldOkHttpFactory(CommonNetworkModule module,
      Provider<OkHttpClient> baseClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.baseClientProvider = baseClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return unfoldOkHttp(module, baseClientProvider.get(), authorizationInterceptorProvider.get());
  }

  public static CommonNetworkModule_UnfoldOkHttpFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> baseClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new CommonNetworkModule_UnfoldOkHttpFactory(module, baseClientProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient unfoldOkHttp(CommonNetworkModule instance,
      OkHttpClient baseClient, AuthorizationInterceptor authorizationInterceptor) {
    // If the module method returns null, NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(instance.unfoldOkHttp(baseClient, authorizationInterceptor));
  }
}
