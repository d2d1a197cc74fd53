/*
 * Supplies a DeclarativeSubscriptionDataDao by taking a SubscriptionsDatabase from dbProvider and
 * passing it to SubscriptionsDatabaseModule.providesDeclarativeSubscriptionDataDao. The
 * constructor and create() only store the module and the provider, so the database is first
 * requested inside get(). The static method gives the same result without a factory instance and
 * throws a NullPointerException if the module returns null.
 */
package com.torlavio.unfold.subscriptions.data.di;

import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabase;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsDatabaseModule_ProvidesDeclarativeSubscriptionDataDaoFactory implements Factory<DeclarativeSubscriptionDataDao> {
  private final SubscriptionsDatabaseModule module;

  // The database this DAO depends on comes only from this provider, which is asked once per get()
  // call.
  private final Provider<SubscriptionsDatabase> dbProvider;

  public SubscriptionsDatabaseModule_ProvidesDeclarativeSubscriptionDataDaoFactory(
      SubscriptionsDatabaseModule module, Provider<SubscriptionsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DeclarativeSubscriptionDataDao get() {
    // Singleton scope is recorded for this binding but not applied in this class, so get() reruns
    // the module each time.
    return providesDeclarativeSubscriptionDataDao(module, dbProvider.get());
  }

  public static SubscriptionsDatabaseModule_ProvidesDeclarativeSubscriptionDataDaoFactory create(
      SubscriptionsDatabaseModule module, Provider<SubscriptionsDatabase> dbProvider) {
    return new SubscriptionsDatabaseModule_ProvidesDeclarativeSubscriptionDataDaoFactory(module, dbProvider);
  }

  public static DeclarativeSubscriptionDataDao providesDeclarativeSubscriptionDataDao(
      SubscriptionsDatabaseModule instance, SubscriptionsDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeclarativeSubscriptionDataDao(db));
  }
}
