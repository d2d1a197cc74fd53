/*
 * Obtains a PlannerConnectedAccountDao from PlannerDatabaseModule. create() keeps the module and a
 * PlannerDatabase provider, and each get() resolves the database and hands it to the module's
 * providesConnectedAccountDao through the static helper. The database is fetched only when a DAO
 * is requested.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerDatabaseModule_ProvidesConnectedAccountDaoFactory implements Factory<PlannerConnectedAccountDao> {
  private final PlannerDatabaseModule module;

  // Supplies the database the DAO comes from; the resulting DAO type is what
  // PlannerAuthLocalDataSourceImpl_Factory takes through its provider.
  private final Provider<PlannerDatabase> dbProvider;

  private PlannerDatabaseModule_ProvidesConnectedAccountDaoFactory(PlannerDatabaseModule module,
      Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerConnectedAccountDao get() {
    return providesConnectedAccountDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesConnectedAccountDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesConnectedAccountDaoFactory(module, dbProvider);
  }

  public static PlannerConnectedAccountDao providesConnectedAccountDao(
      PlannerDatabaseModule instance, PlannerDatabase db) {
    // The module method must return a non-null DAO; a null result becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedAccountDao(db));
  }
}
