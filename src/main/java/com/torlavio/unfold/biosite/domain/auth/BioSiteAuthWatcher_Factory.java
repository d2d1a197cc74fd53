/*
 * Supplies BioSiteAuthWatcher instances for dependency injection. create captures providers for
 * the authentication repository, the bio site repository and a coroutine scope. get resolves them
 * at call time and hands them to newInstance, which forwards them unchanged to the constructor.
 */
package com.torlavio.unfold.biosite.domain.auth;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BioSiteAuthWatcher_Factory implements Factory<BioSiteAuthWatcher> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  /**
   * The scope is resolved from the injection graph like the repositories, so its lifetime is set
   * by whatever binding supplies it, not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private BioSiteAuthWatcher_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BioSiteAuthWatcher get() {
    // Resolves the three providers in constructor order on every call, producing a new watcher
    // each time; if any provider throws, no watcher is built.
    return newInstance(authenticationRepositoryProvider.get(), bioSiteRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static BioSiteAuthWatcher_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BioSiteAuthWatcher_Factory(authenticationRepositoryProvider, bioSiteRepositoryProvider, coroutineScopeProvider);
  }

  public static BioSiteAuthWatcher newInstance(AuthenticationRepository authenticationRepository,
      BioSiteRepository bioSiteRepository, CoroutineScope coroutineScope) {
    return new BioSiteAuthWatcher(authenticationRepository, bioSiteRepository, coroutineScope);
  }
}
