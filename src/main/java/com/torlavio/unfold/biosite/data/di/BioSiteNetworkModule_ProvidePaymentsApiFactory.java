/*
 * Supplies PaymentsApi to the dependency graph by resolving a Retrofit from its provider on each
 * get and passing it to the module's providePaymentsApi.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.payments.remote.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only through create, which stores the module and provider without
   * calling either.
   */
  private BioSiteNetworkModule_ProvidePaymentsApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidePaymentsApiFactory create(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module by throwing NullPointerException, so callers of get
   * never receive null.
   */
  public static PaymentsApi providePaymentsApi(BioSiteNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi(retrofit));
  }
}
