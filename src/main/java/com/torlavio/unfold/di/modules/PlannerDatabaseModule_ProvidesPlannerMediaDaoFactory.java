/*
 * Supplies a PlannerMediaDao by asking the PlannerDatabase provider for the database and passing
 * it to PlannerDatabaseModule.providesPlannerMediaDao. Construction only stores the module and the
 * provider. The database is first requested when get() runs, so building this factory never asks
 * for it.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao;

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
public final class PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory implements Factory<PlannerMediaDao> {
  private final PlannerDatabaseModule module;

  private final Provider<PlannerDatabase> dbProvider;

  public PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory(PlannerDatabaseModule module,
      Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerMediaDao get() {
    // This class caches nothing, so each call fetches the database again from dbProvider and
    // reruns the module method.
    return providesPlannerMediaDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerMediaDaoFactory(module, dbProvider);
  }

  public static PlannerMediaDao providesPlannerMediaDao(PlannerDatabaseModule instance,
      PlannerDatabase db) {
    // A null DAO from the module is rejected here with a NullPointerException instead of being
    // handed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerMediaDao(db));
  }
}
