/*
 * Supplies MobileAssetSubscriptionAPI for injection, with the module instance turning a Retrofit
 * into the API object. The factory keeps the module and a Retrofit provider from create, and
 * resolves Retrofit only when get is called, not when the factory is built.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sync.api.MobileAssetSubscriptionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MobileBackendAssetModule_ProvidesMobileAssetSubscriptionApiFactory implements Factory<MobileAssetSubscriptionAPI> {
  private final MobileBackendAssetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private MobileBackendAssetModule_ProvidesMobileAssetSubscriptionApiFactory(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetSubscriptionAPI get() {
    return providesMobileAssetSubscriptionApi(module, retrofitProvider.get());
  }

  public static MobileBackendAssetModule_ProvidesMobileAssetSubscriptionApiFactory create(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    return new MobileBackendAssetModule_ProvidesMobileAssetSubscriptionApiFactory(module, retrofitProvider);
  }

  public static MobileAssetSubscriptionAPI providesMobileAssetSubscriptionApi(
      MobileBackendAssetModule module, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.providesMobileAssetSubscriptionApi(retrofit));
  }
}
