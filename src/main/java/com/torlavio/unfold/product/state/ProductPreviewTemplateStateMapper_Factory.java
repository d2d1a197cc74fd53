/*
 * Builds ProductPreviewTemplateStateMapper instances from providers of the favorite template
 * repository, the template lock use case, build config and developer settings. create stores the
 * four providers. Each get call asks every provider for a value and passes the values to
 * newInstance, which calls the mapper constructor. newInstance can also be used directly with
 * ready dependencies, bypassing the providers.
 */
package com.torlavio.unfold.product.state;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewTemplateStateMapper_Factory implements Factory<ProductPreviewTemplateStateMapper> {
  private final Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider;

  private final Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider;

  // Holds a provider of BuildConfigProvider, and get unwraps one level to pass the
  // BuildConfigProvider itself to the mapper.
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

  private ProductPreviewTemplateStateMapper_Factory(
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    this.favoriteTemplateRepositoryProvider = favoriteTemplateRepositoryProvider;
    this.isTemplateLockedUseCaseProvider = isTemplateLockedUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
  }

  @Override
  public ProductPreviewTemplateStateMapper get() {
    // Each call builds a new mapper and fetches all four values eagerly, in the constructor's
    // parameter order.
    return newInstance(favoriteTemplateRepositoryProvider.get(), isTemplateLockedUseCaseProvider.get(), buildConfigProvider.get(), developerSettingsRepositoryProvider.get());
  }

  public static ProductPreviewTemplateStateMapper_Factory create(
      Provider<FavoriteTemplateRepository> favoriteTemplateRepositoryProvider,
      Provider<IsTemplateLockedUseCase> isTemplateLockedUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
    return new ProductPreviewTemplateStateMapper_Factory(favoriteTemplateRepositoryProvider, isTemplateLockedUseCaseProvider, buildConfigProvider, developerSettingsRepositoryProvider);
  }

  // This method is static, so the same construction is reachable without a factory instance.
  // Arguments follow the mapper constructor's order: repository, lock use case, build config, then
  // developer settings.
  public static ProductPreviewTemplateStateMapper newInstance(
      FavoriteTemplateRepository favoriteTemplateRepository,
      IsTemplateLockedUseCase isTemplateLockedUseCase, BuildConfigProvider buildConfigProvider,
      DeveloperSettingsRepository developerSettingsRepository) {
    return new ProductPreviewTemplateStateMapper(favoriteTemplateRepository, isTemplateLockedUseCase, buildConfigProvider, developerSettingsRepository);
  }
}
