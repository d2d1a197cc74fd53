/*
 * Supplies FavoriteTemplateLocalDataSourceImpl objects through Dagger's Factory interface, holding
 * one provider for each of its six constructor inputs: a Clock, a Gson decoder,
 * CoroutineDispatchers, the TemplateInfoDatabase, a TemplatePreviewRepository and an
 * ErrorReporter. get asks every provider once per call and forwards the results to newInstance,
 * the single place the constructor is invoked. A change to the constructor's parameters therefore
 * has to be matched in the fields, create, get and newInstance together.
 */
package com.torlavio.unfold.discovery.data.favorite.local;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteTemplateLocalDataSourceImpl_Factory implements Factory<FavoriteTemplateLocalDataSourceImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Gson> jsonDecoderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TemplateInfoDatabase> templateInfoDatabaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Only reachable through create; the six providers are kept as given, with no null check, until
   * get needs them.
   */
  private FavoriteTemplateLocalDataSourceImpl_Factory(Provider<Clock> clockProvider,
      Provider<Gson> jsonDecoderProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplateInfoDatabase> templateInfoDatabaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.clockProvider = clockProvider;
    this.jsonDecoderProvider = jsonDecoderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.templateInfoDatabaseProvider = templateInfoDatabaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public FavoriteTemplateLocalDataSourceImpl get() {
    // Each call builds a new data source; whether the six dependencies are fresh or shared depends
    // on how their providers are bound, not on this factory. Arguments go in the same order as
    // newInstance's parameters, and the provider calls run left to right, so a failure in one
    // stops the rest.
    return newInstance(clockProvider.get(), jsonDecoderProvider.get(), dispatchersProvider.get(), templateInfoDatabaseProvider.get(), templatePreviewRepositoryProvider.get(), errorReporterProvider.get());
  }

  public static FavoriteTemplateLocalDataSourceImpl_Factory create(
      Provider<Clock> clockProvider, Provider<Gson> jsonDecoderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TemplateInfoDatabase> templateInfoDatabaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new FavoriteTemplateLocalDataSourceImpl_Factory(clockProvider, jsonDecoderProvider, dispatchersProvider, templateInfoDatabaseProvider, templatePreviewRepositoryProvider, errorReporterProvider);
  }

  public static FavoriteTemplateLocalDataSourceImpl newInstance(Clock clock, Gson jsonDecoder,
      CoroutineDispatchers dispatchers, TemplateInfoDatabase templateInfoDatabase,
      TemplatePreviewRepository templatePreviewRepository, ErrorReporter errorReporter) {
    return new FavoriteTemplateLocalDataSourceImpl(clock, jsonDecoder, dispatchers, templateInfoDatabase, templatePreviewRepository, errorReporter);
  }
}
