/*
 * Supplies ImportBrandKitFileValidator instances for Dagger from the Application provider alone;
 * get() resolves the Application and passes it through newInstance() to the constructor.
 */
package com.torlavio.unfold.services.brandkit.importer;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportBrandKitFileValidator_Factory implements Factory<ImportBrandKitFileValidator> {
  private final Provider<Application> contextProvider;

  private ImportBrandKitFileValidator_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportBrandKitFileValidator get() {
    // Each call builds a new validator around the Application that the provider returns.
    return newInstance(contextProvider.get());
  }

  public static ImportBrandKitFileValidator_Factory create(
      Provider<Application> contextProvider) {
    return new ImportBrandKitFileValidator_Factory(contextProvider);
  }

  public static ImportBrandKitFileValidator newInstance(Application context) {
    return new ImportBrandKitFileValidator(context);
  }
}
