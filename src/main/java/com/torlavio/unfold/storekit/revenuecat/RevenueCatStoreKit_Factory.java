/*
 * Creates RevenueCatStoreKit objects for Dagger from seven collaborators, each held as a Provider.
 * create() stores the providers. Every get() resolves all seven again and passes them to
 * newInstance(), which calls the constructor directly, so each get() constructs a new
 * RevenueCatStoreKit and nothing is cached in this class.
 */
package com.torlavio.unfold.storekit.revenuecat;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.storekit.StoreKitAnalytics;
import com.torlavio.unfold.storekit.StoreKitStorage;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RevenueCatStoreKit_Factory implements Factory<RevenueCatStoreKit> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RevenueCatWrapper> revenueCatProvider;

  private final Provider<StoreKitStorage> storageProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StoreKitAnalytics> analyticsProvider;

  // The constructor is private, so instances come only from create(), which takes the providers in
  // the same order as the RevenueCatStoreKit constructor parameters.
  private RevenueCatStoreKit_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RevenueCatWrapper> revenueCatProvider, Provider<StoreKitStorage> storageProvider,
      Provider<Clock> clockProvider, Provider<StoreKitAnalytics> analyticsProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.revenueCatProvider = revenueCatProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RevenueCatStoreKit get() {
    // Providers are resolved left to right in constructor argument order. A provider that throws
    // stops construction before any later dependency, such as clock or analytics, is fetched.
    return newInstance(authenticationRepositoryProvider.get(), scopeProvider.get(), dispatchersProvider.get(), revenueCatProvider.get(), storageProvider.get(), clockProvider.get(), analyticsProvider.get());
  }

  public static RevenueCatStoreKit_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RevenueCatWrapper> revenueCatProvider, Provider<StoreKitStorage> storageProvider,
      Provider<Clock> clockProvider, Provider<StoreKitAnalytics> analyticsProvider) {
    return new RevenueCatStoreKit_Factory(authenticationRepositoryProvider, scopeProvider, dispatchersProvider, revenueCatProvider, storageProvider, clockProvider, analyticsProvider);
  }

  // Static builder used by get(), which can also be called with dependencies already in hand.
  // Unlike the module-backed factories, it performs no null check on its arguments or its result.
  public static RevenueCatStoreKit newInstance(AuthenticationRepository authenticationRepository,
      CoroutineScope scope, CoroutineDispatchers dispatchers, RevenueCatWrapper revenueCat,
      StoreKitStorage storage, Clock clock, StoreKitAnalytics analytics) {
    return new RevenueCatStoreKit(authenticationRepository, scope, dispatchers, revenueCat, storage, clock, analytics);
  }
}
