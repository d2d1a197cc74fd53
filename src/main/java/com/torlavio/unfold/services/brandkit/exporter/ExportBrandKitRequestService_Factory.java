/*
 * Dagger factory for ExportBrandKitRequestService, whose only dependency is UnfoldProRepository.
 * get asks the stored provider for the repository on every call and passes it to newInstance. Each
 * call therefore constructs a new service around whatever repository instance the provider
 * returns.
 */
package com.torlavio.unfold.services.brandkit.exporter;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportBrandKitRequestService_Factory implements Factory<ExportBrandKitRequestService> {
  private final Provider<UnfoldProRepository> repositoryProvider;

  private ExportBrandKitRequestService_Factory(Provider<UnfoldProRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExportBrandKitRequestService get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExportBrandKitRequestService_Factory create(
      Provider<UnfoldProRepository> repositoryProvider) {
    return new ExportBrandKitRequestService_Factory(repositoryProvider);
  }

  public static ExportBrandKitRequestService newInstance(UnfoldProRepository repository) {
    return new ExportBrandKitRequestService(repository);
  }
}
