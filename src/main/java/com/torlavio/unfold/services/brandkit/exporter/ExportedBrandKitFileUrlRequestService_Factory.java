/*
 * Dagger factory for ExportedBrandKitFileUrlRequestService, whose only dependency is
 * UnfoldProRepository. The private constructor means instances come from create, which wraps the
 * repository provider. get resolves that provider on each call and hands the repository to
 * newInstance, producing a new service every time.
 */
package com.torlavio.unfold.services.brandkit.exporter;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportedBrandKitFileUrlRequestService_Factory implements Factory<ExportedBrandKitFileUrlRequestService> {
  private final Provider<UnfoldProRepository> repositoryProvider;

  private ExportedBrandKitFileUrlRequestService_Factory(
      Provider<UnfoldProRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExportedBrandKitFileUrlRequestService get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExportedBrandKitFileUrlRequestService_Factory create(
      Provider<UnfoldProRepository> repositoryProvider) {
    return new ExportedBrandKitFileUrlRequestService_Factory(repositoryProvider);
  }

  public static ExportedBrandKitFileUrlRequestService newInstance(UnfoldProRepository repository) {
    return new ExportedBrandKitFileUrlRequestService(repository);
  }
}
