/*
 * Supplies ImportBrandKitFileLinkRequestService instances for Dagger, built from a single
 * UnfoldProRepository provider. create() stores the provider; get() resolves it and passes the
 * repository to newInstance(), which calls the constructor.
 */
package com.torlavio.unfold.services.brandkit.importer;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportBrandKitFileLinkRequestService_Factory implements Factory<ImportBrandKitFileLinkRequestService> {
  private final Provider<UnfoldProRepository> repositoryProvider;

  private ImportBrandKitFileLinkRequestService_Factory(
      Provider<UnfoldProRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImportBrandKitFileLinkRequestService get() {
    // A new service object is created on every call, and the repository it receives is whatever
    // the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static ImportBrandKitFileLinkRequestService_Factory create(
      Provider<UnfoldProRepository> repositoryProvider) {
    return new ImportBrandKitFileLinkRequestService_Factory(repositoryProvider);
  }

  public static ImportBrandKitFileLinkRequestService newInstance(
      UnfoldProRepository repository) {
    return new ImportBrandKitFileLinkRequestService(repository);
  }
}
