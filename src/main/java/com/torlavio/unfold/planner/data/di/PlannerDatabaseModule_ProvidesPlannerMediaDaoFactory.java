/*
 * Obtains a PlannerMediaDao from PlannerDatabaseModule. create() keeps the module and a
 * PlannerDatabase provider, and each get() resolves the database and hands it to the module's
 * providesPlannerMediaDao through the static helper. The database is fetched only when a DAO is
 * requested.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory implements Factory<PlannerMediaDao> {
  private final PlannerDatabaseModule module;

  private final Provider<PlannerDatabase> dbProvider;

  private PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory(PlannerDatabaseModule module,
      Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerMediaDao get() {
    // One database lookup per call; whether repeated calls share a database depends on the
    // provider passed to create().
    return providesPlannerMediaDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory(module, dbProvider);
  }

  public static PlannerMediaDao providesPlannerMediaDao(PlannerDatabaseModule instance,
      PlannerDatabase db) {
    // The module method must return a non-null DAO; a null result becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerMediaDao(db));
  }
}
