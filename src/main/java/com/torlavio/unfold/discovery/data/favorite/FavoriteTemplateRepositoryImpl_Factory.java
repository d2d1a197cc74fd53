/*
 * Builds FavoriteTemplateRepositoryImpl instances for Dagger's Factory contract from three
 * providers: a FavoriteTemplateLocalDataSource, a DiscoveryTemplateRepository and a
 * TemplatePickerRepository. create wraps the providers in a factory, get resolves each one and
 * hands the results to newInstance, and newInstance calls the constructor, so both paths build the
 * object the same way.
 */
package com.torlavio.unfold.discovery.data.favorite;

import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateLocalDataSource;
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteTemplateRepositoryImpl_Factory implements Factory<FavoriteTemplateRepositoryImpl> {
  private final Provider<FavoriteTemplateLocalDataSource> localDataSourceProvider;

  private final Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider;

  private final Provider<TemplatePickerRepository> templatePickerRepositoryProvider;

  /**
   * Private, so callers obtain a factory through create; the providers are stored without null
   * checks, so a null one only fails later, when get calls it.
   */
  private FavoriteTemplateRepositoryImpl_Factory(
      Provider<FavoriteTemplateLocalDataSource> localDataSourceProvider,
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.discoveryTemplateRepositoryProvider = discoveryTemplateRepositoryProvider;
    this.templatePickerRepositoryProvider = templatePickerRepositoryProvider;
  }

  @Override
  public FavoriteTemplateRepositoryImpl get() {
    // Java evaluates the three provider calls left to right before the constructor runs, so if one
    // throws, the later providers are not asked and no repository is made.
    return newInstance(localDataSourceProvider.get(), discoveryTemplateRepositoryProvider.get(), templatePickerRepositoryProvider.get());
  }

  public static FavoriteTemplateRepositoryImpl_Factory create(
      Provider<FavoriteTemplateLocalDataSource> localDataSourceProvider,
      Provider<DiscoveryTemplateRepository> discoveryTemplateRepositoryProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider) {
    return new FavoriteTemplateRepositoryImpl_Factory(localDataSourceProvider, discoveryTemplateRepositoryProvider, templatePickerRepositoryProvider);
  }

  public static FavoriteTemplateRepositoryImpl newInstance(
      FavoriteTemplateLocalDataSource localDataSource,
      DiscoveryTemplateRepository discoveryTemplateRepository,
      TemplatePickerRepository templatePickerRepository) {
    return new FavoriteTemplateRepositoryImpl(localDataSource, discoveryTemplateRepository, templatePickerRepository);
  }
}
