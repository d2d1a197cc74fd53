/*
 * Dagger factory for SduiProductStateMapper, supplying seven dependencies: the template-lock
 * check, favorite-template loading, node requirements, the HLS-thumbnail use case, build
 * configuration, error reporting and developer settings. create() captures one provider for each.
 * get() resolves them in constructor order and hands them to newInstance(), which calls the mapper
 * constructor. Each get() yields a new mapper and queries every provider again.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiAllowHlsThumbnailsUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiProductStateMapper_Factory implements Factory<SduiProductStateMapper> {
  /**
   * The same use case type is also given to SduiProductRelay through its own provider; the two
   * share an instance only if the binding is scoped.
   */
  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  private final Provider<LoadFavoriteTemplatesUseCase> loadFavouriteTemplatesUseCaseProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider;

  /**
   * Despite its name this field is a Provider of BuildConfigProvider. get() calls
   * buildConfigProvider.get() to obtain the BuildConfigProvider itself, which newInstance()
   * receives as buildConfig.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  /**
   * Private, so instances come only through create(). Parameter order here matches the fields,
   * create(), newInstance() and the mapper constructor.
   */
  private SduiProductStateMapper_Factory(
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
  public SduiProductStateMapper get() {
    // Providers are queried left to right in constructor order. A provider that throws stops the
    // later ones from being queried, and no mapper is built.
    return newInstance(isTemplateLockedUseCaseProvider.get(), loadFavouriteTemplatesUseCaseProvider.get(), requirementsUseCaseProvider.get(), allowHlsThumbnailsUseCaseProvider.get(), buildConfigProvider.get(), errorReporterProvider.get(), developerSettingsRepositoryProvider.get());
  }

  /**
   * Stores the seven providers without calling any, so creating the factory resolves nothing.
   */
  public static SduiProductStateMapper_Factory create(
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<LoadFavoriteTemplatesUseCase> loadFavouriteTemplatesUseCaseProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<SduiAllowHlsThumbnailsUseCase> allowHlsThumbnailsUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new SduiProductStateMapper_Factory(isTemplateLockedUseCaseProvider, loadFavouriteTemplatesUseCaseProvider, requirementsUseCaseProvider, allowHlsThumbnailsUseCaseProvider, buildConfigProvider, errorReporterProvider, developerSettingsRepositoryProvider);
  }

  /**
   * Builds the mapper from ready instances; get() is this call with each provider resolved.
   */
  public static SduiProductStateMapper newInstance(
      IsTemplateLockedUseCase isTemplateLockedUseCase,
      LoadFavoriteTemplatesUseCase loadFavouriteTemplatesUseCase,
      SduiNodeRequirementsUseCase requirementsUseCase,
      SduiAllowHlsThumbnailsUseCase allowHlsThumbnailsUseCase, BuildConfigProvider buildConfig,
      ErrorReporter errorReporter, DeveloperSettingsRepository developerSettingsRepository) {
    return new SduiProductStateMapper(isTemplateLockedUseCase, loadFavouriteTemplatesUseCase, requirementsUseCase, allowHlsThumbnailsUseCase, buildConfig, errorReporter, developerSettingsRepository);
  }
}
