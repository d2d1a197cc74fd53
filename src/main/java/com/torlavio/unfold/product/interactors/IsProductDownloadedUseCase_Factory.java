/*
 * Supplies IsProductDownloadedUseCase objects whose only dependency, a TemplateDownloader, arrives
 * as a Lazy, so building the use case does not itself ask the provider for a downloader.
 */
package com.torlavio.unfold.product.interactors;

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsProductDownloadedUseCase_Factory implements Factory<IsProductDownloadedUseCase> {
  private final Provider<TemplateDownloader> productDownloaderProvider;

  private IsProductDownloadedUseCase_Factory(
      Provider<TemplateDownloader> productDownloaderProvider) {
    this.productDownloaderProvider = productDownloaderProvider;
  }

  @Override
  public IsProductDownloadedUseCase get() {
    // Each call wraps the provider in a fresh DoubleCheck, which fetches the downloader on its
    // first get and caches it for later calls on that same Lazy.
    return newInstance(DoubleCheck.lazy(productDownloaderProvider));
  }

  public static IsProductDownloadedUseCase_Factory create(
      Provider<TemplateDownloader> productDownloaderProvider) {
    return new IsProductDownloadedUseCase_Factory(productDownloaderProvider);
  }

  public static IsProductDownloadedUseCase newInstance(
      Lazy<TemplateDownloader> productDownloader) {
    return new IsProductDownloadedUseCase(productDownloader);
  }
}
