/*
 * Builds CheckForUpdatesOnDeclarativeFilesUseCase for Dagger from the discovery template
 * repository and the template picker repository. create() records a provider for each. get()
 * resolves both, and newInstance calls the constructor with them in the same order.
 */
package com.torlavio.unfold.discovery.domain.declarative_ui.interactors;

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository;
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckForUpdatesOnDeclarativeFilesUseCase_Factory implements Factory<CheckForUpdatesOnDeclarativeFilesUseCase> {
  private final Provider<DiscoveryTemplateRepository> discoverRepositoryProvider;

  private final Provider<TemplatePickerRepository> templatePickerRepositoryProvider;

  private CheckForUpdatesOnDeclarativeFilesUseCase_Factory(
      Provider<DiscoveryTemplateRepository> discoverRepositoryProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.templatePickerRepositoryProvider = templatePickerRepositoryProvider;
  }

  @Override
  public CheckForUpdatesOnDeclarativeFilesUseCase get() {
    // Both repositories are resolved on each call, and a new use case is returned every time.
    // Whether the repositories are shared between calls is decided by their providers.
    return newInstance(discoverRepositoryProvider.get(), templatePickerRepositoryProvider.get());
  }

  public static CheckForUpdatesOnDeclarativeFilesUseCase_Factory create(
      Provider<DiscoveryTemplateRepository> discoverRepositoryProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider) {
    return new CheckForUpdatesOnDeclarativeFilesUseCase_Factory(discoverRepositoryProvider, templatePickerRepositoryProvider);
  }

  /**
   * Direct constructor route without providers, so a caller can supply both repository objects
   * itself. The discovery repository must come first, matching the constructor.
   */
  public static CheckForUpdatesOnDeclarativeFilesUseCase newInstance(
      DiscoveryTemplateRepository discoverRepository,
      TemplatePickerRepository templatePickerRepository) {
    return new CheckForUpdatesOnDeclarativeFilesUseCase(discoverRepository, templatePickerRepository);
  }
}
