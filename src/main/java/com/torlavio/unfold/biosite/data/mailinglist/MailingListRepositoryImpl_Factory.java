/*
 * Supplies MailingListRepositoryImpl objects to Dagger from four providers: the mailing list API,
 * coroutine dispatchers, a Clock and an Android Context. create stores the providers unresolved.
 * get resolves all four in that order on each call and passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.torlavio.unfold.biosite.data.mailinglist;

import android.content.Context;

import com.torlavio.unfold.biosite.data.mailinglist.remote.MailingListApi;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MailingListRepositoryImpl_Factory implements Factory<MailingListRepositoryImpl> {
  private final Provider<MailingListApi> mailingListApiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The Context arrives through a provider like the other inputs, so which Context the repository
   * receives is decided by the binding, not here.
   */
  private final Provider<Context> contextProvider;

  private MailingListRepositoryImpl_Factory(Provider<MailingListApi> mailingListApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider) {
    this.mailingListApiProvider = mailingListApiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MailingListRepositoryImpl get() {
    return newInstance(mailingListApiProvider.get(), dispatchersProvider.get(), clockProvider.get(), contextProvider.get());
  }

  public static MailingListRepositoryImpl_Factory create(
      Provider<MailingListApi> mailingListApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider) {
    return new MailingListRepositoryImpl_Factory(mailingListApiProvider, dispatchersProvider, clockProvider, contextProvider);
  }

  public static MailingListRepositoryImpl newInstance(MailingListApi mailingListApi,
      CoroutineDispatchers dispatchers, Clock clock, Context context) {
    // Argument order must match the repository constructor: API, dispatchers, clock, context.
    return new MailingListRepositoryImpl(mailingListApi, dispatchers, clock, context);
  }
}
