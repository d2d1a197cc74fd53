/*
 * Builds TemplatePreviewRepositoryLegacyBridge objects for Dagger from seven providers: the
 * TemplatePickerRepository, DiscoveryTemplateRepository and FavoriteTemplateRepository, plus
 * CoroutineDispatchers, a Gson instance, a TextsRepository and an ErrorReporter. create stores the
 * providers, get resolves all seven on each call and passes them to newInstance, and newInstance
 * is the only place the bridge's constructor is called. Every dependency is resolved eagerly in
 * get, so building the bridge also builds or fetches all three repositories it receives.
 */
package com.torlavio.unfold.discovery.data.templatepicker;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository;
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository;
import com.torlavio.unfold.domain.text.TextsRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplatePreviewRepositoryLegacyBridge_Factory implements Factory<TemplatePreviewRepositoryLegacyBridge> {
  private final Provider<TemplatePickerRepository> templatePickerRepositoryProvider;

  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  private final Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Private so the only way in is create; the seven providers are stored unchecked and first used
   * when get runs.
   */
  private TemplatePreviewRepositoryLegacyBridge_Factory(
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Gson> gsonProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.templatePickerRepositoryProvider = templatePickerRepositoryProvider;
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
    this.favoriteTemplateRepositoryProvider = favoriteTemplateRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.gsonProvider = gsonProvider;
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public TemplatePreviewRepositoryLegacyBridge get() {
    // The seven provider calls run left to right, from templatePickerRepositoryProvider to
    // errorReporterProvider; if, for example, the third one throws, the dispatchers, Gson, texts
    // and error reporter providers are never asked and no bridge is returned.
    return newInstance(templatePickerRepositoryProvider.get(), discoveryTemplateRepositoryProvider.get(), favoriteTemplateRepositoryProvider.get(), dispatchersProvider.get(), gsonProvider.get(), textsRepositoryProvider.get(), errorReporterProvider.get());
  }

  public static TemplatePreviewRepositoryLegacyBridge_Factory create(
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Gson> gsonProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new TemplatePreviewRepositoryLegacyBridge_Factory(templatePickerRepositoryProvider, discoveryTemplateRepositoryProvider, favoriteTemplateRepositoryProvider, dispatchersProvider, gsonProvider, textsRepositoryProvider, errorReporterProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build the bridge without providers; the
   * argument order must match the constructor's.
   */
  public static TemplatePreviewRepositoryLegacyBridge newInstance(
      TemplatePickerRepository templatePickerRepository,
      DiscoveryTemplateRepository discoveryTemplateRepository,
      FavoriteTemplateRepository favoriteTemplateRepository, CoroutineDispatchers dispatchers,
      Gson gson, TextsRepository textsRepository, ErrorReporter errorReporter) {
    return new TemplatePreviewRepositoryLegacyBridge(templatePickerRepository, discoveryTemplateRepository, favoriteTemplateRepository, dispatchers, gson, textsRepository, errorReporter);
  }
}
