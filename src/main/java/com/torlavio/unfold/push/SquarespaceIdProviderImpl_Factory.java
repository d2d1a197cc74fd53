/*
 * Supplies SquarespaceIdProviderImpl objects to Dagger from a single AuthenticationRepository
 * provider. create wraps the provider, and get resolves it and passes the result to newInstance,
 * which calls the constructor.
 */
package com.torlavio.unfold.push;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SquarespaceIdProviderImpl_Factory implements Factory<SquarespaceIdProviderImpl> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private SquarespaceIdProviderImpl_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SquarespaceIdProviderImpl get() {
    // The repository is fetched on each call, and newInstance always calls new. Each get therefore
    // yields a fresh SquarespaceIdProviderImpl, even if the repository itself is shared.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static SquarespaceIdProviderImpl_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SquarespaceIdProviderImpl_Factory(authenticationRepositoryProvider);
  }

  public static SquarespaceIdProviderImpl newInstance(
      AuthenticationRepository authenticationRepository) {
    return new SquarespaceIdProviderImpl(authenticationRepository);
  }
}
