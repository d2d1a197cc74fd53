/*
 * Builds the MailingListApi for Dagger through BioSiteNetworkModule, using a Retrofit taken from
 * an injected provider. The factory holds only the module and that provider, and each get() routes
 * through the static helper so the null check is applied on every path.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.mailinglist.remote.MailingListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesMailingListApiFactory implements Factory<MailingListApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesMailingListApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailingListApi get() {
    // A fresh module call happens on each get(), because this factory stores no result of its own.
    return providesMailingListApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesMailingListApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesMailingListApiFactory(module, retrofitProvider);
  }

  public static MailingListApi providesMailingListApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    // Returns the module's value unchanged unless it is null, in which case
    // checkNotNullFromProvides throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMailingListApi(retrofit));
  }
}
