/*
 * Supplies the sounds API for dependency injection by handing a Retrofit instance to
 * MobileBackendAssetModule, which builds the API object. create stores the module and a Retrofit
 * provider. get resolves Retrofit and passes it to the static method, which wiring code may also
 * call directly when it already holds a Retrofit.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sounds.api.MobileAssetSoundsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MobileBackendAssetModule_ProvidesMobileAssetSoundsApiFactory implements Factory<MobileAssetSoundsApi> {
  private final MobileBackendAssetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private MobileBackendAssetModule_ProvidesMobileAssetSoundsApiFactory(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetSoundsApi get() {
    // Nothing is cached here, so each call resolves Retrofit again and asks the module for another
    // API object.
    return providesMobileAssetSoundsApi(module, retrofitProvider.get());
  }

  public static MobileBackendAssetModule_ProvidesMobileAssetSoundsApiFactory create(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    return new MobileBackendAssetModule_ProvidesMobileAssetSoundsApiFactory(module, retrofitProvider);
  }

  public static MobileAssetSoundsApi providesMobileAssetSoundsApi(MobileBackendAssetModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesMobileAssetSoundsApi(retrofit));
  }
}
