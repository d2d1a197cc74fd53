/*
 * Creates the PlannerDatabase through PlannerDatabaseModule. Each get() asks the Application
 * provider for the application and passes it to the module's providesPlannerDatabase through the
 * static helper. The DAO factories in this package each take a Provider<PlannerDatabase>, the type
 * this factory supplies.
 */
package com.torlavio.unfold.planner.data.di;

import android.app.Application;

import com.torlavio.unfold.planner.data.database.PlannerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlannerDatabaseModule_ProvidesPlannerDatabaseFactory implements Factory<PlannerDatabase> {
  private final PlannerDatabaseModule module;

  // The Application is resolved on every get(), not when the factory is created.
  private final Provider<Application> applicationProvider;

  private PlannerDatabaseModule_ProvidesPlannerDatabaseFactory(PlannerDatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlannerDatabase get() {
    return providesPlannerDatabase(module, applicationProvider.get());
  }

  public static PlannerDatabaseModule_ProvidesPlannerDatabaseFactory create(
      PlannerDatabaseModule module, Provider<Application> applicationProvider) {
    return new PlannerDatabaseModule_ProvidesPlannerDatabaseFactory(module, applicationProvider);
  }

  public static PlannerDatabase providesPlannerDatabase(PlannerDatabaseModule instance,
      Application application) {
    // A null database from the module method becomes a NullPointerException here, so the DAO
    // factories never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerDatabase(application));
  }
}
