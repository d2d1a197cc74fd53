/*
 * Supplies SubscriptionRepositoryImpl to Dagger from providers of coroutine dispatchers, a
 * SubscriptionsDao and the authentication repository. create stores the three providers. get reads
 * each provider in that order and passes the values to newInstance, which calls the constructor.
 * Code that already holds the dependencies can call newInstance directly.
 */
package com.torlavio.unfold.subscriptions.legacy.data;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.subscriptions.legacy.db.SubscriptionsDao;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SubscriptionsDao> daoProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private SubscriptionRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SubscriptionsDao> daoProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.daoProvider = daoProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Every call reads all three providers and builds a new repository, and the factory keeps no
    // instance of its own. Whether the dependencies are shared between repositories depends on
    // what each provider returns.
    return newInstance(dispatchersProvider.get(), daoProvider.get(), authenticationRepositoryProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<SubscriptionsDao> daoProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SubscriptionRepositoryImpl_Factory(dispatchersProvider, daoProvider, authenticationRepositoryProvider);
  }

  /**
   * Arguments are passed to the constructor unchanged, in the order dispatchers, dao, then
   * authentication repository.
   */
  public static SubscriptionRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      SubscriptionsDao dao, AuthenticationRepository authenticationRepository) {
    return new SubscriptionRepositoryImpl(dispatchers, dao, authenticationRepository);
  }
}
