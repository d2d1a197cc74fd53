/*
 * Builds NewSubscriptionRepository instances for Dagger from three dependency providers. create
 * stores the providers in a new factory. Each get call reads every provider, in the order
 * dispatchers, authentication repository, then store kit, and hands the values to newInstance,
 * which runs the constructor. Code that already holds the three dependencies can call newInstance
 * directly and skip the providers.
 */
package com.torlavio.unfold.subscriptions.legacy.data;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewSubscriptionRepository_Factory implements Factory<NewSubscriptionRepository> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Private, so outside code obtains a factory only through create; the providers are kept as
   * given, with no null check here.
   */
  private NewSubscriptionRepository_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public NewSubscriptionRepository get() {
    // The providers are read on every call, not when the factory is built, so each call constructs
    // a new repository and the factory itself holds none.
    return newInstance(dispatchersProvider.get(), authenticationRepositoryProvider.get(), storeKitProvider.get());
  }

  public static NewSubscriptionRepository_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<StoreKit> storeKitProvider) {
    return new NewSubscriptionRepository_Factory(dispatchersProvider, authenticationRepositoryProvider, storeKitProvider);
  }

  public static NewSubscriptionRepository newInstance(CoroutineDispatchers dispatchers,
      AuthenticationRepository authenticationRepository, StoreKit storeKit) {
    return new NewSubscriptionRepository(dispatchers, authenticationRepository, storeKit);
  }
}
