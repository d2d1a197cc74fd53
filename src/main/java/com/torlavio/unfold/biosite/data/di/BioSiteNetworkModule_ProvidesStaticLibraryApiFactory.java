/*
 * Obtains the StaticLibraryApi for Dagger from BioSiteNetworkModule, using a Retrofit supplied by
 * a provider. The factory keeps only those two references and builds nothing until get() is
 * called, which routes through the static null-checked helper.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.biosite.data.biosite.remote.api.StaticLibraryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BioSiteNetworkModule_ProvidesStaticLibraryApiFactory implements Factory<StaticLibraryApi> {
  private final BioSiteNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BioSiteNetworkModule_ProvidesStaticLibraryApiFactory(BioSiteNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaticLibraryApi get() {
    // Every call fetches a Retrofit and invokes the module anew, so this class adds no caching of
    // its own.
    return providesStaticLibraryApi(module, retrofitProvider.get());
  }

  public static BioSiteNetworkModule_ProvidesStaticLibraryApiFactory create(
      BioSiteNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BioSiteNetworkModule_ProvidesStaticLibraryApiFactory(module, retrofitProvider);
  }

  public static StaticLibraryApi providesStaticLibraryApi(BioSiteNetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesStaticLibraryApi(retrofit));
  }
}
