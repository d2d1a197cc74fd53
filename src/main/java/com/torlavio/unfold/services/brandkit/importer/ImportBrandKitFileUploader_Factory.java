/*
 * Supplies ImportBrandKitFileUploader instances for Dagger from two providers, the Application and
 * an UnfoldProRepository. get() resolves both and hands them to newInstance(), which calls the
 * constructor. create() is the only way to obtain the factory, since its constructor is private.
 */
package com.torlavio.unfold.services.brandkit.importer;

import android.app.Application;

import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportBrandKitFileUploader_Factory implements Factory<ImportBrandKitFileUploader> {
  private final Provider<Application> contextProvider;

  private final Provider<UnfoldProRepository> repositoryProvider;

  private ImportBrandKitFileUploader_Factory(Provider<Application> contextProvider,
      Provider<UnfoldProRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImportBrandKitFileUploader get() {
    // The Application object fills the uploader's context parameter, so no shorter-lived context
    // such as an Activity reaches it.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ImportBrandKitFileUploader_Factory create(Provider<Application> contextProvider,
      Provider<UnfoldProRepository> repositoryProvider) {
    return new ImportBrandKitFileUploader_Factory(contextProvider, repositoryProvider);
  }

  public static ImportBrandKitFileUploader newInstance(Application context,
      UnfoldProRepository repository) {
    return new ImportBrandKitFileUploader(context, repository);
  }
}
