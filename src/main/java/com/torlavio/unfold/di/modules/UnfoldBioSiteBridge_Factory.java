/*
 * Builds UnfoldBioSiteBridge objects from a StoreKit, a BrandColorsDataSource and an
 * AuthenticationRepository. create stores the three providers. Each get pulls one value from every
 * provider at that moment and passes them to newInstance, which calls the constructor directly, so
 * every get yields a new bridge. newInstance can also be called with ready-made values, bypassing
 * the providers.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.backgroundpicker.BrandColorsDataSource;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldBioSiteBridge_Factory implements Factory<UnfoldBioSiteBridge> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<BrandColorsDataSource> brandColorsDataSourceProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private UnfoldBioSiteBridge_Factory(Provider<StoreKit> storeKitProvider,
      Provider<BrandColorsDataSource> brandColorsDataSourceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.storeKitProvider = storeKitProvider;
    this.brandColorsDataSourceProvider = brandColorsDataSourceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public UnfoldBioSiteBridge get() {
    // The providers are queried in argument order, so any work done while resolving StoreKit
    // happens before the other two are resolved, and a failure there stops the rest.
    return newInstance(storeKitProvider.get(), brandColorsDataSourceProvider.get(), authenticationRepositoryProvider.get());
  }

  public static UnfoldBioSiteBridge_Factory create(Provider<StoreKit> storeKitProvider,
      Provider<BrandColorsDataSource> brandColorsDataSourceProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new UnfoldBioSiteBridge_Factory(storeKitProvider, brandColorsDataSourceProvider, authenticationRepositoryProvider);
  }

  public static UnfoldBioSiteBridge newInstance(StoreKit storeKit,
      BrandColorsDataSource brandColorsDataSource,
      AuthenticationRepository authenticationRepository) {
    return new UnfoldBioSiteBridge(storeKit, brandColorsDataSource, authenticationRepository);
  }
}
