/*
 * Supplies an ExperimentsDatabase by passing the Application from its provider to
 * ExperimentsModule.Companion.providesExperimentsDatabase. get() resolves the Application on each
 * call. The static method lets a caller that already has an Application skip the provider. The
 * factory holds no instance of its own, so the singleton scope named in its metadata is not
 * enforced by this class.
 */
package com.torlavio.unfold.library.experiments.di;

import android.app.Application;

import com.torlavio.unfold.library.experiments.data.database.ExperimentsDatabase;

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
public final class ExperimentsModule_Companion_ProvidesExperimentsDatabaseFactory implements Factory<ExperimentsDatabase> {
  private final Provider<Application> applicationProvider;

  public ExperimentsModule_Companion_ProvidesExperimentsDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExperimentsDatabase get() {
    return providesExperimentsDatabase(applicationProvider.get());
  }

  public static ExperimentsModule_Companion_ProvidesExperimentsDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new ExperimentsModule_Companion_ProvidesExperimentsDatabaseFactory(applicationProvider);
  }

  public static ExperimentsDatabase providesExperimentsDatabase(Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing database fails at this point instead of later in whatever code receives it.
    return Preconditions.checkNotNullFromProvides(ExperimentsModule.Companion.providesExperimentsDatabase(application));
  }
}
