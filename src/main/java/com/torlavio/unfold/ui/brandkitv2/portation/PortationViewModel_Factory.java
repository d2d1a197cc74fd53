/*
 * Builds PortationViewModel instances for Hilt from two providers, an import/export service and
 * coroutine dispatchers. The static create method wraps the providers once. Each get call then
 * asks both providers for a value and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.torlavio.unfold.ui.brandkitv2.portation;

import com.torlavio.unfold.services.brandkit.BrandKitImportExportService;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, which holds only typed
 * Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortationViewModel_Factory implements Factory<PortationViewModel> {
  private final Provider<BrandKitImportExportService> brandKitExportImportServiceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PortationViewModel_Factory(
      Provider<BrandKitImportExportService> brandKitExportImportServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.brandKitExportImportServiceProvider = brandKitExportImportServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PortationViewModel get() {
    // Each call reads the providers again, so every get returns a separate PortationViewModel.
    return newInstance(brandKitExportImportServiceProvider.get(), dispatchersProvider.get());
  }

  public static PortationViewModel_Factory create(
      Provider<BrandKitImportExportService> brandKitExportImportServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PortationViewModel_Factory(brandKitExportImportServiceProvider, dispatchersProvider);
  }

  // Static so callers that already hold both dependencies can build the view model without a
  // factory instance.
  public static PortationViewModel newInstance(
      BrandKitImportExportService brandKitExportImportService, CoroutineDispatchers dispatchers) {
    return new PortationViewModel(brandKitExportImportService, dispatchers);
  }
}
