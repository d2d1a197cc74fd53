/*
 * Supplies MobileAssetsDeclarativeSubscriptionApi for injection. get resolves a Retrofit from the
 * stored provider and passes it, with the stored module, to the static
 * providesMobileAssetsSubscriptionDeclarativeApi, which asks the module to build the API. The
 * static method takes plain instances, so it also serves callers that already hold a Retrofit.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.subscriptions.data.source.remote.api.MobileAssetsDeclarativeSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MobileBackendAssetModule_ProvidesMobileAssetsSubscriptionDeclarativeApiFactory implements Factory<MobileAssetsDeclarativeSubscriptionApi> {
  private final MobileBackendAssetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private MobileBackendAssetModule_ProvidesMobileAssetsSubscriptionDeclarativeApiFactory(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileAssetsDeclarativeSubscriptionApi get() {
    // The stored module is reused on every call, while Retrofit is resolved anew each time.
    return providesMobileAssetsSubscriptionDeclarativeApi(module, retrofitProvider.get());
  }

  public static MobileBackendAssetModule_ProvidesMobileAssetsSubscriptionDeclarativeApiFactory create(
      MobileBackendAssetModule module, Provider<Retrofit> retrofitProvider) {
    return new MobileBackendAssetModule_ProvidesMobileAssetsSubscriptionDeclarativeApiFactory(module, retrofitProvider);
  }

  public static MobileAssetsDeclarativeSubscriptionApi providesMobileAssetsSubscriptionDeclarativeApi(
      MobileBackendAssetModule module, Retrofit retrofit) {
    // A null from the module makes this throw rather than return.
    return Preconditions.checkNotNullFromProvides(module.providesMobileAssetsSubscriptionDeclarativeApi(retrofit));
  }
}
