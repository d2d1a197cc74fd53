/*
 * Builds the PlannerDatabase by taking the Application from its provider and passing it to
 * PlannerDatabaseModule.providesPlannerDatabase. get() and the static providesPlannerDatabase
 * follow the same path, so a caller that already holds a module and an Application can skip the
 * factory object. If the module returns null, Preconditions throws a NullPointerException.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() keeps nothing itself and asks the module again
 * on every call.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerDatabaseModule_ProvidesPlannerDatabaseFactory implements Factory<PlannerDatabase> {
  private final PlannerDatabaseModule module;

  private final Provider<Application> applicationProvider;

  public PlannerDatabaseModule_ProvidesPlannerDatabaseFactory(PlannerDatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlannerDatabase get() {
    // The Application is fetched when get() runs, not when the factory is built.
    return providesPlannerDatabase(module, applicationProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerDatabaseFactory create(
      PlannerDatabaseModule module, Provider<Application> applicationProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerDatabaseFactory(module, applicationProvider);
  }

  public static PlannerDatabase providesPlannerDatabase(PlannerDatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerDatabase(application));
  }
}
