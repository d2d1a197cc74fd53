/*
 * Builds AuthorizationInterceptorImpl objects from authentication preferences and coroutine
 * dispatchers supplied through two providers. The providers are stored at construction; get
 * resolves both and passes them to newInstance, which calls the interceptor's constructor, and
 * newInstance can also be called directly with ready values. create makes a new factory on each
 * call, with no shared instance.
 */
package com.torlavio.unfold.apis.network.interceptor;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationInterceptorImpl_Factory implements Factory<AuthorizationInterceptorImpl> {
  private final Provider<AuthenticationPreferences> authenticationPreferencesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AuthorizationInterceptorImpl_Factory(
      Provider<AuthenticationPreferences> authenticationPreferencesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authenticationPreferencesProvider = authenticationPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthorizationInterceptorImpl get() {
    // Both providers are queried on every call, preferences first, so each get builds a new
    // interceptor from whatever values the providers return at that moment.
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
