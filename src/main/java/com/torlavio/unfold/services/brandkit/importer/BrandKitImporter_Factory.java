/*
 * Builds BrandKitImporter objects for Dagger from five providers: a file validator, a link request
 * service, an uploader, a sync service and a status check service. create() wraps the providers in
 * a factory. get() pulls one value from each provider and passes them to newInstance().
 * newInstance() calls the BrandKitImporter constructor directly, so code outside Dagger can build
 * one too.
 */
package com.torlavio.unfold.services.brandkit.importer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandKitImporter_Factory implements Factory<BrandKitImporter> {
  /**
   * The five providers are kept rather than their values, so each get() call asks them again, and
   * their own bindings decide whether instances are shared.
   */
  private final Provider<ImportBrandKitFileValidator> importBrandKitFileValidatorProvider;

  private final Provider<ImportBrandKitFileLinkRequestService> importBrandKitFileLinkRequestServiceProvider;

  private final Provider<ImportBrandKitFileUploader> importBrandKitFileUploaderProvider;

  private final Provider<ImportedBrandKitFileSyncService> importedBrandKitFileSyncServiceProvider;

  private final Provider<ImportedBrandKitFileStatusCheckService> importedBrandKitFileStatusCheckServiceProvider;

  /**
   * Private, so instances come only through create().
   */
  private BrandKitImporter_Factory(
      Provider<ImportBrandKitFileValidator> importBrandKitFileValidatorProvider,
      Provider<ImportBrandKitFileLinkRequestService> importBrandKitFileLinkRequestServiceProvider,
      Provider<ImportBrandKitFileUploader> importBrandKitFileUploaderProvider,
      Provider<ImportedBrandKitFileSyncService> importedBrandKitFileSyncServiceProvider,
      Provider<ImportedBrandKitFileStatusCheckService> importedBrandKitFileStatusCheckServiceProvider) {
    this.importBrandKitFileValidatorProvider = importBrandKitFileValidatorProvider;
    this.importBrandKitFileLinkRequestServiceProvider = importBrandKitFileLinkRequestServiceProvider;
    this.importBrandKitFileUploaderProvider = importBrandKitFileUploaderProvider;
    this.importedBrandKitFileSyncServiceProvider = importedBrandKitFileSyncServiceProvider;
    this.importedBrandKitFileStatusCheckServiceProvider = importedBrandKitFileStatusCheckServiceProvider;
  }

  @Override
  public BrandKitImporter get() {
    // Each call invokes every provider's get() once, in constructor order, and returns a new
    // BrandKitImporter. A provider that throws stops construction before the constructor runs.
    return newInstance(importBrandKitFileValidatorProvider.get(), importBrandKitFileLinkRequestServiceProvider.get(), importBrandKitFileUploaderProvider.get(), importedBrandKitFileSyncServiceProvider.get(), importedBrandKitFileStatusCheckServiceProvider.get());
  }

  public static BrandKitImporter_Factory create(
      Provider<ImportBrandKitFileValidator> importBrandKitFileValidatorProvider,
      Provider<ImportBrandKitFileLinkRequestService> importBrandKitFileLinkRequestServiceProvider,
      Provider<ImportBrandKitFileUploader> importBrandKitFileUploaderProvider,
      Provider<ImportedBrandKitFileSyncService> importedBrandKitFileSyncServiceProvider,
      Provider<ImportedBrandKitFileStatusCheckService> importedBrandKitFileStatusCheckServiceProvider) {
    return new BrandKitImporter_Factory(importBrandKitFileValidatorProvider, importBrandKitFileLinkRequestServiceProvider, importBrandKitFileUploaderProvider, importedBrandKitFileSyncServiceProvider, importedBrandKitFileStatusCheckServiceProvider);
  }

  /**
   * Takes ready values instead of providers, so tests or manual wiring can build a
   * BrandKitImporter with no Dagger graph. Arguments pass straight to the constructor in the same
   * order.
   */
  public static BrandKitImporter newInstance(ImportBrandKitFileValidator importBrandKitFileValidator,
      ImportBrandKitFileLinkRequestService importBrandKitFileLinkRequestService,
      ImportBrandKitFileUploader importBrandKitFileUploader,
      ImportedBrandKitFileSyncService importedBrandKitFileSyncService,
      ImportedBrandKitFileStatusCheckService importedBrandKitFileStatusCheckService) {
    return new BrandKitImporter(importBrandKitFileValidator, importBrandKitFileLinkRequestService, importBrandKitFileUploader, importedBrandKitFileSyncService, importedBrandKitFileStatusCheckService);
  }
}
