/*
 * Creates PushRegistrarImpl for Dagger from five providers: the push repository, the registry
 * store, a set of PushRegistrant entries, the push auth provider and a coroutine scope. create
 * stores the providers, and each get resolves them left to right and passes the values to
 * newInstance. newInstance calls the constructor with them in the same order. The scope is just
 * another dependency here; this factory launches nothing in it.
 */
package com.torlavio.unfold.push.registry;

import com.torlavio.unfold.push.PushAuthProvider;
import com.torlavio.unfold.push.PushRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class PushRegistrarImpl_Factory implements Factory<PushRegistrarImpl> {
  private final Provider<PushRepository> repositoryProvider;

  private final Provider<PushRegistryStore> storeProvider;

  /**
   * The registrants set is obtained anew on each get and passed on as returned, so an empty set
   * reaches PushRegistrarImpl unchanged.
   */
  private final Provider<Set<PushRegistrant>> registrantsProvider;

  private final Provider<PushAuthProvider> pushAuthProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private PushRegistrarImpl_Factory(Provider<PushRepository> repositoryProvider,
      Provider<PushRegistryStore> storeProvider,
      Provider<Set<PushRegistrant>> registrantsProvider,
      Provider<PushAuthProvider> pushAuthProvider, Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.registrantsProvider = registrantsProvider;
    this.pushAuthProvider = pushAuthProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PushRegistrarImpl get() {
    return newInstance(repositoryProvider.get(), storeProvider.get(), registrantsProvider.get(), pushAuthProvider.get(), scopeProvider.get());
  }

  public static PushRegistrarImpl_Factory create(Provider<PushRepository> repositoryProvider,
      Provider<PushRegistryStore> storeProvider,
      Provider<Set<PushRegistrant>> registrantsProvider,
      Provider<PushAuthProvider> pushAuthProvider, Provider<CoroutineScope> scopeProvider) {
    return new PushRegistrarImpl_Factory(repositoryProvider, storeProvider, registrantsProvider, pushAuthProvider, scopeProvider);
  }

  /**
   * The store is the same PushRegistryStore type that PushRepositoryImpl_Factory also receives.
   * Whether the registrar and the repository share one store depends on how its provider is bound.
   */
  public static PushRegistrarImpl newInstance(PushRepository repository, PushRegistryStore store,
      Set<PushRegistrant> registrants, PushAuthProvider pushAuthProvider,
      CoroutineScope scope) {
    return new PushRegistrarImpl(repository, store, registrants, pushAuthProvider, scope);
  }
}
