/*
 * Supplies the MobileAssetCollectionAPI to Dagger. It needs both a MobileBackendAssetModule
 * instance and a Retrofit provider, which are stored at create and combined on each get. A null
 * API from the module throws.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sync.api.MobileAssetCollectionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MobileBackendAssetModule_ProvidesMobileAssetCollectionApiFactory implements Factory<MobileAssetCollectionAPI> {
  private final MobileBackendAssetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private MobileBackendAssetModule_ProvidesMobileAssetCollectionApiFactory(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetCollectionAPI get() {
    // Retrofit is resolved from its provider on every get, then handed with the stored module to
    // the static method below.
    return providesMobileAssetCollectionApi(module, retrofitProvider.get());
  }

  public static MobileBackendAssetModule_ProvidesMobileAssetCollectionApiFactory create(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    return new MobileBackendAssetModule_ProvidesMobileAssetCollectionApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers holding a module and a Retrofit can skip the factory; the call goes to the
   * module instance, not a singleton.
   */
  public static MobileAssetCollectionAPI providesMobileAssetCollectionApi(
      MobileBackendAssetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesMobileAssetCollectionApi(retrofit));
  }
}
