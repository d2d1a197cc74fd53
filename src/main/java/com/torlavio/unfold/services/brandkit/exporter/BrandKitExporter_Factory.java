/*
 * Dagger factory for BrandKitExporter, whose three collaborators are an export request service, a
 * service that requests the exported file's URL, and a file downloader. create stores one provider
 * per collaborator. Each get call resolves all three in constructor order and hands them to
 * newInstance, which builds a new exporter. The provider fields are set once in the private
 * constructor and never change.
 */
package com.torlavio.unfold.services.brandkit.exporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandKitExporter_Factory implements Factory<BrandKitExporter> {
  private final Provider<ExportBrandKitRequestService> exportBrandKitRequestServiceProvider;

  private final Provider<ExportedBrandKitFileUrlRequestService> exportedBrandKitFileUrlRequestServiceProvider;

  private final Provider<ExportedBrandKitFileDownloader> exportedBrandKitFileDownloaderProvider;

  private BrandKitExporter_Factory(
      Provider<ExportBrandKitRequestService> exportBrandKitRequestServiceProvider,
      Provider<ExportedBrandKitFileUrlRequestService> exportedBrandKitFileUrlRequestServiceProvider,
      Provider<ExportedBrandKitFileDownloader> exportedBrandKitFileDownloaderProvider) {
    this.exportBrandKitRequestServiceProvider = exportBrandKitRequestServiceProvider;
    this.exportedBrandKitFileUrlRequestServiceProvider = exportedBrandKitFileUrlRequestServiceProvider;
    this.exportedBrandKitFileDownloaderProvider = exportedBrandKitFileDownloaderProvider;
  }

  @Override
  public BrandKitExporter get() {
    // Resolution follows the constructor's parameter order; if an earlier provider throws, the
    // later ones are never called.
    return newInstance(exportBrandKitRequestServiceProvider.get(), exportedBrandKitFileUrlRequestServiceProvider.get(), exportedBrandKitFileDownloaderProvider.get());
  }

  public static BrandKitExporter_Factory create(
      Provider<ExportBrandKitRequestService> exportBrandKitRequestServiceProvider,
      Provider<ExportedBrandKitFileUrlRequestService> exportedBrandKitFileUrlRequestServiceProvider,
      Provider<ExportedBrandKitFileDownloader> exportedBrandKitFileDownloaderProvider) {
    return new BrandKitExporter_Factory(exportBrandKitRequestServiceProvider, exportedBrandKitFileUrlRequestServiceProvider, exportedBrandKitFileDownloaderProvider);
  }

  /**
   * Static path for callers that already hold all three collaborators and need no providers.
   */
  public static BrandKitExporter newInstance(
      ExportBrandKitRequestService exportBrandKitRequestService,
      ExportedBrandKitFileUrlRequestService exportedBrandKitFileUrlRequestService,
      ExportedBrandKitFileDownloader exportedBrandKitFileDownloader) {
    return new BrandKitExporter(exportBrandKitRequestService, exportedBrandKitFileUrlRequestService, exportedBrandKitFileDownloader);
  }
}
