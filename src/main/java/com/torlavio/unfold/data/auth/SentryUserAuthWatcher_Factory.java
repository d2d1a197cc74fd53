/*
 * Builds SentryUserAuthWatcher objects from three providers: the authentication repository, the
 * installation id source and the coroutine dispatchers. create() stores the providers, get()
 * resolves all three at call time, and newInstance passes them to the watcher's constructor in
 * that order. Each get() yields a new watcher.
 */
package com.torlavio.unfold.data.auth;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.lorroza.android.tracker2.InstallationIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentryUserAuthWatcher_Factory implements Factory<SentryUserAuthWatcher> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  /**
   * Its type is InstallationIdProvider from the tracker library, which this field wraps in a
   * Dagger Provider. So installationIdProvider.get() returns that object, not an id value.
   */
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so instances come from create(); it only stores the three
   * providers.
   */
  private SentryUserAuthWatcher_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.installationIdProvider = installationIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SentryUserAuthWatcher get() {
    // Resolves the providers in parameter order; a failure in an earlier provider stops the later
    // ones from being called and no watcher is created.
    return newInstance(authenticationRepositoryProvider.get(), installationIdProvider.get(), dispatchersProvider.get());
  }

  public static SentryUserAuthWatcher_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SentryUserAuthWatcher_Factory(authenticationRepositoryProvider, installationIdProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, with the same
   * argument order as the watcher's constructor.
   */
  public static SentryUserAuthWatcher newInstance(
      AuthenticationRepository authenticationRepository,
      InstallationIdProvider installationIdProvider, CoroutineDispatchers dispatchers) {
    return new SentryUserAuthWatcher(authenticationRepository, installationIdProvider, dispatchers);
  }
}
