/*
 * Supplies AccountVerificationApi by taking a Retrofit from its provider and passing it to the
 * module's providesAccountVerificationApi. The module and provider are stored at create time, and
 * neither is called until get runs.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.authentication.AccountVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesAccountVerificationApiFactory implements Factory<AccountVerificationApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesAccountVerificationApiFactory(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountVerificationApi get() {
    // Resolves Retrofit anew on every call, so which Retrofit instance is used depends on the
    // provider supplied to create.
    return providesAccountVerificationApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesAccountVerificationApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesAccountVerificationApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static AccountVerificationApi providesAccountVerificationApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountVerificationApi(retrofit));
  }
}
