/*
 * Produces the PraetorExperimentDao by handing the ExperimentsDatabase from dbProvider to
 * ExperimentsModule.Companion.providesPraetorExperimentDao. Because get() resolves the database
 * first, building a DAO also builds or fetches the database through its own factory. The static
 * method serves callers that already hold a database, and the factory caches nothing.
 */
package com.torlavio.unfold.library.experiments.di;

import com.torlavio.unfold.library.experiments.data.database.ExperimentsDatabase;
import com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExperimentsModule_Companion_ProvidesPraetorExperimentDaoFactory implements Factory<PraetorExperimentDao> {
  private final Provider<ExperimentsDatabase> dbProvider;

  public ExperimentsModule_Companion_ProvidesPraetorExperimentDaoFactory(
      Provider<ExperimentsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PraetorExperimentDao get() {
    return providesPraetorExperimentDao(dbProvider.get());
  }

  public static ExperimentsModule_Companion_ProvidesPraetorExperimentDaoFactory create(
      Provider<ExperimentsDatabase> dbProvider) {
    return new ExperimentsModule_Companion_ProvidesPraetorExperimentDaoFactory(dbProvider);
  }

  public static PraetorExperimentDao providesPraetorExperimentDao(ExperimentsDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails here and never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(ExperimentsModule.Companion.providesPraetorExperimentDao(db));
  }
}
