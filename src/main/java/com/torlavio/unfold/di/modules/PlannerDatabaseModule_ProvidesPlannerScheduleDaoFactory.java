/*
 * Supplies the PlannerScheduleDao in the same way as the media DAO: the stored
 * PlannerDatabaseModule turns a PlannerDatabase from dbProvider into the DAO. The instance get()
 * and the static providesPlannerScheduleDao run the same code. The static one takes both inputs
 * directly.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao;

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
public final class PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory implements Factory<PlannerScheduleDao> {
  private final PlannerDatabaseModule module;

  // Kept as a Provider, not as a database, so nothing is resolved until get() is called.
  private final Provider<PlannerDatabase> dbProvider;

  public PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory(PlannerDatabaseModule module,
      Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerScheduleDao get() {
    return providesPlannerScheduleDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerScheduleDaoFactory(module, dbProvider);
  }

  public static PlannerScheduleDao providesPlannerScheduleDao(PlannerDatabaseModule instance,
      PlannerDatabase db) {
    // checkNotNullFromProvides passes a non-null DAO through unchanged and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerScheduleDao(db));
  }
}
