/*
 * Supplies ImportedBrandKitFileSyncService instances for Dagger, each built around an
 * UnfoldProMediaHandler. create() stores the handler provider, get() resolves it on every call,
 * and newInstance() passes the handler to the service constructor.
 */
package com.torlavio.unfold.services.brandkit.importer;

import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportedBrandKitFileSyncService_Factory implements Factory<ImportedBrandKitFileSyncService> {
  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private ImportedBrandKitFileSyncService_Factory(
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
  }

  @Override
  public ImportedBrandKitFileSyncService get() {
    // The provider is queried on each call, so whether successive services share one media handler
    // depends on how that handler is bound, not on this class.
    return newInstance(unfoldProMediaHandlerProvider.get());
  }

  public static ImportedBrandKitFileSyncService_Factory create(
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider) {
    return new ImportedBrandKitFileSyncService_Factory(unfoldProMediaHandlerProvider);
  }

  public static ImportedBrandKitFileSyncService newInstance(
      UnfoldProMediaHandler unfoldProMediaHandler) {
    return new ImportedBrandKitFileSyncService(unfoldProMediaHandler);
  }
}
