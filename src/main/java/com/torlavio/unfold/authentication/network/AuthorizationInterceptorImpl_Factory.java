/*
 * Constructs AuthorizationInterceptorImpl for Dagger from AuthenticationPreferences and
 * CoroutineDispatchers. create only stores the two providers. Each get then resolves both,
 * preferences first and dispatchers second, and hands them to newInstance. newInstance calls the
 * constructor directly with no null check of its own, and it can also be used by itself to build
 * the interceptor from instances already in hand.
 */
package com.torlavio.unfold.authentication.network;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizationInterceptorImpl_Factory implements Factory<AuthorizationInterceptorImpl> {
  private final Provider<AuthenticationPreferences> authenticationPreferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthorizationInterceptorImpl_Factory(
      Provider<AuthenticationPreferences> authenticationPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authenticationPreferencesProvider = authenticationPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthorizationInterceptorImpl get() {
    // Dependencies are looked up when an interceptor is requested, not when the factory is
    // created, and this factory returns a fresh interceptor on each call.
    return newInstance(authenticationPreferencesProvider.get(), dispatchersProvider.get());
  }

  public static AuthorizationInterceptorImpl_Factory create(
      Provider<AuthenticationPreferences> authenticationPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthorizationInterceptorImpl_Factory(authenticationPreferencesProvider, dispatchersProvider);
  }

  public static AuthorizationInterceptorImpl newInstance(
      AuthenticationPreferences authenticationPreferences, CoroutineDispatchers dispatchers) {
    return new AuthorizationInterceptorImpl(authenticationPreferences, dispatchers);
  }
}
