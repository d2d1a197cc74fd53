/*
 * Supplies an OkHttpClient that CommonNetworkModule.okHttpClient derives from a base OkHttpClient
 * taken from another provider. This client therefore depends on the base-client binding and can
 * only be built after it.
 */
package com.torlavio.unfold.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetworkModule module;

  private final Provider<OkHttpClient> baseClientProvider;

  private CommonNetworkModule_OkHttpClientFactory(CommonNetworkModule module,
      Provider<OkHttpClient> baseClientProvider) {
    this.module = module;
    this.baseClientProvider = baseClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is fetched first and then passed to the module. Whether it is shared with
    // other bindings depends on its provider, since this class keeps no instance. A null result
    // raises NullPointerException.
    return okHttpClient(module, baseClientProvider.get());
  }

  public static CommonNetworkModule_OkHttpClientFactory create(CommonNetworkModule module,
      Provider<OkHttpClient> baseClientProvider) {
    return new CommonNetworkModule_OkHttpClientFactory(module, baseClientProvider);
  }

  public static OkHttpClient okHttpClient(CommonNetworkModule instance, OkHttpClient baseClient) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(baseClient));
  }
}
