/*
 * Builds AuthenticationRepositoryImpl objects for Dagger by holding one Provider for each
 * constructor dependency. create stores the six providers, and each get() call asks every provider
 * for a value and passes them to newInstance, which calls the constructor directly. The factory
 * keeps no repository itself, so whether callers share one instance depends on the providers and
 * on scoping outside this class.
 */
package com.torlavio.unfold.authentication.sqsp;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.authentication.SquarespaceUserIdChangedObserver;
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthenticationPreferences> authPreferencesProvider;

  /**
   * The observer set comes through a single provider as one value, so the repository gets whatever
   * set that provider yields when get() runs.
   */
  private final Provider<Set<SquarespaceUserIdChangedObserver>> userIdChangedObserversProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * Private, so instances can only come from create.
   */
  private AuthenticationRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<AuthenticationPreferences> authPreferencesProvider,
      Provider<Set<SquarespaceUserIdChangedObserver>> userIdChangedObserversProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.userApiProvider = userApiProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.userIdChangedObserversProvider = userIdChangedObserversProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Providers are queried only here, at request time, never in the constructor, so no dependency
    // is resolved until a repository is asked for; the values are fetched in constructor parameter
    // order.
    return newInstance(userApiProvider.get(), authPreferencesProvider.get(), userIdChangedObserversProvider.get(), coroutineDispatchersProvider.get(), coroutineScopeProvider.get(), networkConnectivityManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<UserApi> userApiProvider,
      Provider<AuthenticationPreferences> authPreferencesProvider,
      Provider<Set<SquarespaceUserIdChangedObserver>> userIdChangedObserversProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(userApiProvider, authPreferencesProvider, userIdChangedObserversProvider, coroutineDispatchersProvider, coroutineScopeProvider, networkConnectivityManagerProvider);
  }

  /**
   * Lets callers pass ready dependencies straight to the constructor without going through any
   * provider.
   */
  public static AuthenticationRepositoryImpl newInstance(UserApi userApi,
      AuthenticationPreferences authPreferences,
      Set<SquarespaceUserIdChangedObserver> userIdChangedObservers,
      CoroutineDispatchers coroutineDispatchers, CoroutineScope coroutineScope,
      NetworkConnectivityManager networkConnectivityManager) {
    return new AuthenticationRepositoryImpl(userApi, authPreferences, userIdChangedObservers, coroutineDispatchers, coroutineScope, networkConnectivityManager);
  }
}
