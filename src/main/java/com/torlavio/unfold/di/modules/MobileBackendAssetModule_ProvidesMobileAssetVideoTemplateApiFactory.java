/*
 * Supplies MobileAssetVideoTemplateAPI for injection by passing a Retrofit to the module's
 * providesMobileAssetVideoTemplateApi. create captures the module and a Retrofit provider. get is
 * the only place the provider is called, so building the factory does not build Retrofit.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sync.api.MobileAssetVideoTemplateAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MobileBackendAssetModule_ProvidesMobileAssetVideoTemplateApiFactory implements Factory<MobileAssetVideoTemplateAPI> {
  private final MobileBackendAssetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private MobileBackendAssetModule_ProvidesMobileAssetVideoTemplateApiFactory(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetVideoTemplateAPI get() {
    // Each call is a fresh trip through the module. This factory stores no result, so any reuse of
    // the API object depends on the module method.
    return providesMobileAssetVideoTemplateApi(module, retrofitProvider.get());
  }

  public static MobileBackendAssetModule_ProvidesMobileAssetVideoTemplateApiFactory create(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    return new MobileBackendAssetModule_ProvidesMobileAssetVideoTemplateApiFactory(module, retrofitProvider);
  }

  public static MobileAssetVideoTemplateAPI providesMobileAssetVideoTemplateApi(
      MobileBackendAssetModule module, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesMobileAssetVideoTemplateApi(retrofit));
  }
}
