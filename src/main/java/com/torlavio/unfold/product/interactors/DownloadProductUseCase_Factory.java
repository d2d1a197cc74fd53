/*
 * Builds DownloadProductUseCase instances for Dagger. create stores the two providers. Each get
 * call resolves the ErrorReporter at once but hands the TemplateDownloader over as a Lazy, so the
 * downloader is obtained only when the use case first asks for it.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadProductUseCase_Factory implements Factory<DownloadProductUseCase> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<TemplateDownloader> productDownloaderProvider;

  private DownloadProductUseCase_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<TemplateDownloader> productDownloaderProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.productDownloaderProvider = productDownloaderProvider;
  }

  @Override
  public DownloadProductUseCase get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get fetches the downloader and
    // later calls reuse it; a fresh wrapper is made on each get, so separate use case instances
    // never share that cached downloader.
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
