/*
 * Produces IsProductDownloadedUseCase instances for Dagger. Their only dependency, the
 * TemplateDownloader, arrives wrapped in a Lazy, so it is not resolved when the use case is built.
 */
package com.torlavio.unfold.discovery.domain.product.interactors;

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader;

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
public final class IsProductDownloadedUseCase_Factory implements Factory<IsProductDownloadedUseCase> {
  private final Provider<TemplateDownloader> productDownloaderProvider;

  public IsProductDownloadedUseCase_Factory(
      Provider<TemplateDownloader> productDownloaderProvider) {
    this.productDownloaderProvider = productDownloaderProvider;
  }

  @Override
  public IsProductDownloadedUseCase get() {
    // Each use case gets its own memoizing Lazy. The provider runs on the first Lazy.get, and
    // later calls on that same Lazy reuse the result, so building the use case never touches the
    // downloader.
    return newInstance(DoubleCheck.lazy(productDownloaderProvider));
  }

  public static IsProductDownloadedUseCase_Factory create(
      Provider<TemplateDownloader> productDownloaderProvider) {
    return new IsProductDownloadedUseCase_Factory(productDownloaderProvider);
  }

  public static IsProductDownloadedUseCase newInstance(Lazy<TemplateDownloader> productDownloader) {
    return new IsProductDownloadedUseCase(productDownloader);
  }
}
