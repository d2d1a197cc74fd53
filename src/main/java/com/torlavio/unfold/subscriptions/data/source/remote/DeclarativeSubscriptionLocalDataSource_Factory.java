/*
 * Builds DeclarativeSubscriptionLocalDataSource objects from four providers: an Application, a
 * DeclarativeSubscriptionDataDao, a Gson instance and a CoroutineDispatchers. Callers obtain the
 * factory through create, which only stores the providers. Each later get call resolves all four
 * and hands them to newInstance, which calls the constructor directly.
 */
package com.torlavio.unfold.subscriptions.data.source.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeclarativeSubscriptionLocalDataSource_Factory implements Factory<DeclarativeSubscriptionLocalDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeclarativeSubscriptionDataDao> declarativeSubscriptionDataDaoProvider;

  private final Provider<Gson> jsonDecoderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private so that instances come only from create; the providers are kept unresolved, so no
   * dependency is fetched until get runs.
   */
  private DeclarativeSubscriptionLocalDataSource_Factory(
      Provider<Application> applicationProvider,
      Provider<DeclarativeSubscriptionDataDao> declarativeSubscriptionDataDaoProvider,
      Provider<Gson> jsonDecoderProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.declarativeSubscriptionDataDaoProvider = declarativeSubscriptionDataDaoProvider;
    this.jsonDecoderProvider = jsonDecoderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeclarativeSubscriptionLocalDataSource get() {
    // Each call asks every provider again and constructs a new data source, so whether the four
    // arguments are shared between calls is up to the providers, not this factory.
    return newInstance(applicationProvider.get(), declarativeSubscriptionDataDaoProvider.get(), jsonDecoderProvider.get(), dispatchersProvider.get());
  }

  public static DeclarativeSubscriptionLocalDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeclarativeSubscriptionDataDao> declarativeSubscriptionDataDaoProvider,
      Provider<Gson> jsonDecoderProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DeclarativeSubscriptionLocalDataSource_Factory(applicationProvider, declarativeSubscriptionDataDaoProvider, jsonDecoderProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the data source with no providers
   * involved.
   */
  public static DeclarativeSubscriptionLocalDataSource newInstance(Application application,
      DeclarativeSubscriptionDataDao declarativeSubscriptionDataDao, Gson jsonDecoder,
      CoroutineDispatchers dispatchers) {
    return new DeclarativeSubscriptionLocalDataSource(application, declarativeSubscriptionDataDao, jsonDecoder, dispatchers);
  }
}
