/*
 * Dagger factory for DefaultBrandKitImportExportService, which needs a brand kit exporter and an
 * importer. create captures one provider for each, and get resolves the exporter first and then
 * the importer. It passes both to newInstance, which constructs a new service on every call. Code
 * that already holds both objects can call newInstance directly.
 */
package com.torlavio.unfold.services.brandkit;

import com.torlavio.unfold.services.brandkit.exporter.BrandKitExporter;
import com.torlavio.unfold.services.brandkit.importer.BrandKitImporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBrandKitImportExportService_Factory implements Factory<DefaultBrandKitImportExportService> {
  private final Provider<BrandKitExporter> exporterProvider;

  private final Provider<BrandKitImporter> importerProvider;

  private DefaultBrandKitImportExportService_Factory(Provider<BrandKitExporter> exporterProvider,
      Provider<BrandKitImporter> importerProvider) {
    this.exporterProvider = exporterProvider;
    this.importerProvider = importerProvider;
  }

  @Override
  public DefaultBrandKitImportExportService get() {
    // The providers are queried here rather than in create, so their dependencies are built only
    // when a service is actually requested.
    return newInstance(exporterProvider.get(), importerProvider.get());
  }

  public static DefaultBrandKitImportExportService_Factory create(
      Provider<BrandKitExporter> exporterProvider, Provider<BrandKitImporter> importerProvider) {
    return new DefaultBrandKitImportExportService_Factory(exporterProvider, importerProvider);
  }

  public static DefaultBrandKitImportExportService newInstance(BrandKitExporter exporter,
      BrandKitImporter importer) {
    return new DefaultBrandKitImportExportService(exporter, importer);
  }
}
