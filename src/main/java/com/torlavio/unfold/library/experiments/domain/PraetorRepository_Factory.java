/*
 * Creates PraetorRepository instances from four dependencies: the API, the experiment DAO, the
 * tracking environment info and the Application. Each one comes from its own provider. get()
 * resolves all four on every call and passes them to newInstance, which calls the repository
 * constructor with the same argument order. create builds the factory from providers, and
 * newInstance serves callers that already hold resolved objects. No instance is kept, so each
 * get() yields a new repository.
 */
package com.torlavio.unfold.library.experiments.domain;

import android.app.Application;

import com.torlavio.unfold.library.experiments.data.api.PraetorApi;
import com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao;
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PraetorRepository_Factory implements Factory<PraetorRepository> {
  // The four provider fields are set once in the constructor and never reassigned; each is read
  // only inside get().
  private final Provider<PraetorApi> praetorApiProvider;

  private final Provider<PraetorExperimentDao> praetorExperimentDaoProvider;

  private final Provider<TrackingEnvironmentInfo> environmentInfoProvider;

  private final Provider<Application> applicationProvider;

  public PraetorRepository_Factory(Provider<PraetorApi> praetorApiProvider,
      Provider<PraetorExperimentDao> praetorExperimentDaoProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider,
      Provider<Application> applicationProvider) {
    this.praetorApiProvider = praetorApiProvider;
    this.praetorExperimentDaoProvider = praetorExperimentDaoProvider;
    this.environmentInfoProvider = environmentInfoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PraetorRepository get() {
    // Arguments are evaluated left to right, so the API provider is resolved first and the
    // Application last. A provider that throws stops the build before the later providers are
    // asked.
    return newInstance(praetorApiProvider.get(), praetorExperimentDaoProvider.get(), environmentInfoProvider.get(), applicationProvider.get());
  }

  public static PraetorRepository_Factory create(Provider<PraetorApi> praetorApiProvider,
      Provider<PraetorExperimentDao> praetorExperimentDaoProvider,
      Provider<TrackingEnvironmentInfo> environmentInfoProvider,
      Provider<Application> applicationProvider) {
    return new PraetorRepository_Factory(praetorApiProvider, praetorExperimentDaoProvider, environmentInfoProvider, applicationProvider);
  }

  // The parameter order must match PraetorRepository's constructor, because the values are
  // forwarded positionally without any transformation.
  public static PraetorRepository newInstance(PraetorApi praetorApi,
      PraetorExperimentDao praetorExperimentDao, TrackingEnvironmentInfo environmentInfo,
      Application application) {
    return new PraetorRepository(praetorApi, praetorExperimentDao, environmentInfo, application);
  }
}
