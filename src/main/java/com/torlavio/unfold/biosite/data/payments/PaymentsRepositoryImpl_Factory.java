/*
 * Supplies PaymentsRepositoryImpl objects to Dagger, pairing a remote PaymentsApi with a
 * BioSiteLocalDataSource. Both come from providers stored by create and read on each get call.
 */
package com.torlavio.unfold.biosite.data.payments;

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSource;
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<BioSiteLocalDataSource> bioSiteLocalDataSourceProvider;

  private PaymentsRepositoryImpl_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<BioSiteLocalDataSource> bioSiteLocalDataSourceProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.bioSiteLocalDataSourceProvider = bioSiteLocalDataSourceProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // The API is resolved before the local data source. Each call builds a new repository, while
    // the two inputs are new or shared according to their provider bindings.
    return newInstance(paymentsApiProvider.get(), bioSiteLocalDataSourceProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<BioSiteLocalDataSource> bioSiteLocalDataSourceProvider) {
    return new PaymentsRepositoryImpl_Factory(paymentsApiProvider, bioSiteLocalDataSourceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, passed to the constructor in the
   * same order.
   */
  public static PaymentsRepositoryImpl newInstance(PaymentsApi paymentsApi,
      BioSiteLocalDataSource bioSiteLocalDataSource) {
    return new PaymentsRepositoryImpl(paymentsApi, bioSiteLocalDataSource);
  }
}
