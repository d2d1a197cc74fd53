/*
 * Builds IconCatalogueViewModel instances for Dagger from a single ThemeRepository provider. get
 * reads the provider and passes the value to newInstance, which calls the constructor. create
 * wraps a provider into a new factory.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary;

import com.torlavio.unfold.biosite.domain.theme.ThemeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IconCatalogueViewModel_Factory implements Factory<IconCatalogueViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public IconCatalogueViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public IconCatalogueViewModel get() {
    // The provider is read on every call, so each view model receives whatever repository the
    // provider yields at that moment.
    return newInstance(themeRepositoryProvider.get());
  }

  public static IconCatalogueViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new IconCatalogueViewModel_Factory(themeRepositoryProvider);
  }

  public static IconCatalogueViewModel newInstance(ThemeRepository themeRepository) {
    return new IconCatalogueViewModel(themeRepository);
  }
}
