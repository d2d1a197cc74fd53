/*
 * Assembles SduiCatalogStateMapper objects for Dagger from seven injected dependencies. create()
 * captures one Provider per dependency, get() resolves them all and passes them to newInstance(),
 * which calls the mapper constructor. Resolution happens on each get() call rather than when the
 * factory is built. Parameter order is the same in the constructor, create(), newInstance() and
 * the mapper constructor.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiCatalogStateMapper_Factory implements Factory<SduiCatalogStateMapper> {
  /**
   * Each field holds an unresolved Provider, read by get() in the same top-to-bottom order as the
   * mapper constructor's parameters.
   */
  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<LoadFavoriteTemplatesUseCase> loadFavouriteTemplatesUseCaseProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider;

  /**
   * Despite its name, this field is a Provider wrapping a BuildConfigProvider, so get() calls
   * .get() once to obtain the BuildConfigProvider, which newInstance() receives as buildConfig.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  /**
   * Private constructor, so the factory is only built through create(), which forwards the seven
   * providers unchanged.
   */
  private SduiCatalogStateMapper_Factory(
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavouriteTemplatesUseCaseProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.loadFavouriteTemplatesUseCaseProvider = loadFavouriteTemplatesUseCaseProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.allowHlsThumbnailsUseCaseProvider = allowHlsThumbnailsUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public SduiCatalogStateMapper get() {
    return newInstance(isTemplateLockedUseCaseProvider.get(), loadFavouriteTemplatesUseCaseProvider.get(), requirementsUseCaseProvider.get(), allowHlsThumbnailsUseCaseProvider.get(), buildConfigProvider.get(), errorReporterProvider.get(), developerSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that only captures the providers; none is resolved or checked here.
   */
  public static SduiCatalogStateMapper_Factory create(
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavouriteTemplatesUseCaseProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new SduiCatalogStateMapper_Factory(isTemplateLockedUseCaseProvider, loadFavouriteTemplatesUseCaseProvider, requirementsUseCaseProvider, allowHlsThumbnailsUseCaseProvider, buildConfigProvider, errorReporterProvider, developerSettingsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies; the argument
   * order must stay aligned with the SduiCatalogStateMapper constructor.
   */
  public static SduiCatalogStateMapper newInstance(
      IsTemplateLockedUseCase isTemplateLockedUseCase,
      LoadFavoriteTemplatesUseCase loadFavouriteTemplatesUseCase,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiAllowHlsThumbnailsUseCase allowHlsThumbnailsUseCase, BuildConfigProvider buildConfig,
      ErrorReporter errorReporter, DeveloperSettingsRepository developerSettingsRepository) {
    return new SduiCatalogStateMapper(isTemplateLockedUseCase, loadFavouriteTemplatesUseCase, requirementsUseCase, allowHlsThumbnailsUseCase, buildConfig, errorReporter, developerSettingsRepository);
  }
}
