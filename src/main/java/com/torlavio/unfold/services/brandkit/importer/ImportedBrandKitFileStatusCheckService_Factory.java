/*
 * Supplies ImportedBrandKitFileStatusCheckService instances for Dagger from an UnfoldProRepository
 * provider. The private constructor leaves create() as the entry point; get() resolves the
 * repository, and newInstance() passes it to the service constructor.
 */
package com.torlavio.unfold.services.brandkit.importer;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportedBrandKitFileStatusCheckService_Factory implements Factory<ImportedBrandKitFileStatusCheckService> {
  private final Provider<UnfoldProRepository> repositoryProvider;

  private ImportedBrandKitFileStatusCheckService_Factory(
      Provider<UnfoldProRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImportedBrandKitFileStatusCheckService get() {
    return newInstance(repositoryProvider.get());
  }

  public static ImportedBrandKitFileStatusCheckService_Factory create(
      Provider<UnfoldProRepository> repositoryProvider) {
    return new ImportedBrandKitFileStatusCheckService_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger: given a repository, it returns a new service with no provider lookup.
   */
  public static ImportedBrandKitFileStatusCheckService newInstance(
      UnfoldProRepository repository) {
    return new ImportedBrandKitFileStatusCheckService(repository);
  }
}
