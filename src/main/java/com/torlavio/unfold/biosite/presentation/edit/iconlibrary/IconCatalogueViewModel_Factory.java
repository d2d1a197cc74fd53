/*
 * Builds IconCatalogueViewModel for Dagger from a ThemeRepository provider. get resolves the
 * repository when called and passes it to newInstance, so each call returns a new view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary;

import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IconCatalogueViewModel_Factory implements Factory<IconCatalogueViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private IconCatalogueViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public IconCatalogueViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }

  public static IconCatalogueViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new IconCatalogueViewModel_Factory(themeRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static IconCatalogueViewModel newInstance(ThemeRepository themeRepository) {
    return new IconCatalogueViewModel(themeRepository);
  }
}
