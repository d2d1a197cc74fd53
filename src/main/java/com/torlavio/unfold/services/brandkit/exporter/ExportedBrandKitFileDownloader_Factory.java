/*
 * Dagger factory for ExportedBrandKitFileDownloader, built from the Application and
 * UnfoldProRepository. create stores a provider for each. get resolves the Application first, then
 * the repository, and passes both to newInstance, which returns a new downloader on every call.
 */
package com.torlavio.unfold.services.brandkit.exporter;

import android.app.Application;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportedBrandKitFileDownloader_Factory implements Factory<ExportedBrandKitFileDownloader> {
  /**
   * The field is named context but typed as Application, so the downloader gets the
   * application-wide context rather than an activity's.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UnfoldProRepository> repositoryProvider;

  private ExportedBrandKitFileDownloader_Factory(Provider<Application> contextProvider,
      Provider<UnfoldProRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExportedBrandKitFileDownloader get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ExportedBrandKitFileDownloader_Factory create(
      Provider<Application> contextProvider, Provider<UnfoldProRepository> repositoryProvider) {
    return new ExportedBrandKitFileDownloader_Factory(contextProvider, repositoryProvider);
  }

  public static ExportedBrandKitFileDownloader newInstance(Application context,
      UnfoldProRepository repository) {
    return new ExportedBrandKitFileDownloader(context, repository);
  }
}
