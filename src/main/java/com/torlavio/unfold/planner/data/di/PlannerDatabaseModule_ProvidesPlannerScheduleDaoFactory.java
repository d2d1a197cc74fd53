/*
 * Obtains a PlannerScheduleDao from PlannerDatabaseModule. create() keeps the module and a
 * PlannerDatabase provider, and each get() resolves the database and hands it to the module's
 * providesPlannerScheduleDao through the static helper. The database is fetched only when a DAO is
 * requested.
 */
package com.torlavio.unfold.planner.data.di;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory implements Factory<PlannerScheduleDao> {
  private final PlannerDatabaseModule module;

  private final Provider<PlannerDatabase> dbProvider;

  private PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory(PlannerDatabaseModule module,
      Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerScheduleDao get() {
    // One database lookup per call; whether repeated calls share a database depends on the
    // provider passed to create().
    return providesPlannerScheduleDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory(module, dbProvider);
  }

  public static PlannerScheduleDao providesPlannerScheduleDao(PlannerDatabaseModule instance,
      PlannerDatabase db) {
    // The module method must return a non-null DAO; a null result becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerScheduleDao(db));
  }
}
