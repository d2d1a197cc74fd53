/*
 * Builds a PlannerConnectedTikTokAccountDao from a PlannerDatabase for injection. The factory
 * stores the module and a database provider. Each get first resolves the database through that
 * provider, then hands it to the module's providesConnectedTikTokAccountDao, and the static helper
 * rejects a null result. No scope is recorded, so nothing here keeps the DAO between calls.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedTikTokAccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlannerDatabaseModule_ProvidesConnectedTikTokAccountDaoFactory implements Factory<PlannerConnectedTikTokAccountDao> {
  private final PlannerDatabaseModule module;

  private final Provider<PlannerDatabase> dbProvider;

  public PlannerDatabaseModule_ProvidesConnectedTikTokAccountDaoFactory(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlannerConnectedTikTokAccountDao get() {
    // The database is fetched on every call, so whatever instance the provider returns at that
    // moment is the one handed to the module for the DAO.
    return providesConnectedTikTokAccountDao(module, dbProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesConnectedTikTokAccountDaoFactory create(
      PlannerDatabaseModule module, Provider<PlannerDatabase> dbProvider) {
    return new PlannerDatabaseModule_ProvidesConnectedTikTokAccountDaoFactory(module, dbProvider);
  }

  public static PlannerConnectedTikTokAccountDao providesConnectedTikTokAccountDao(
      PlannerDatabaseModule instance, PlannerDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedTikTokAccountDao(db));
  }
}
