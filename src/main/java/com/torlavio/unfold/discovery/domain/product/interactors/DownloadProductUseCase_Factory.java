/*
 * Supplies DownloadProductUseCase instances for Dagger. get resolves the ErrorReporter immediately
 * but hands the use case a Lazy around the TemplateDownloader provider, so the downloader is
 * obtained only when the use case first asks for it. The static create and newInstance let callers
 * build the factory from providers, or the use case from ready dependencies.
 */
package com.torlavio.unfold.discovery.domain.product.interactors;

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadProductUseCase_Factory implements Factory<DownloadProductUseCase> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<TemplateDownloader> productDownloaderProvider;

  public DownloadProductUseCase_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<TemplateDownloader> productDownloaderProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.productDownloaderProvider = productDownloaderProvider;
  }

  @Override
  public DownloadProductUseCase get() {
    // DoubleCheck.lazy keeps the first value it obtains, so each use case sees at most one
    // TemplateDownloader, fetched on demand. A new Lazy is made on every get, so separate use
    // cases never share that cached value.
    return newInstance(errorReporterProvider.get(), DoubleCheck.lazy(productDownloaderProvider));
  }

  public static DownloadProductUseCase_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<TemplateDownloader> productDownloaderProvider) {
    return new DownloadProductUseCase_Factory(errorReporterProvider, productDownloaderProvider);
  }

  public static DownloadProductUseCase newInstance(ErrorReporter errorReporter,
      Lazy<TemplateDownloader> productDownloader) {
    return new DownloadProductUseCase(errorReporter, productDownloader);
  }
}
