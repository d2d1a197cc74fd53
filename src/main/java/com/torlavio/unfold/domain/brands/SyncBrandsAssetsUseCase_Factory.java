/*
 * Builds SyncBrandsAssetsUseCase objects for Dagger from a media handler provider and a
 * dispatchers provider. create keeps the providers, and get passes freshly obtained values through
 * newInstance to the constructor.
 */
package com.torlavio.unfold.domain.brands;

import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncBrandsAssetsUseCase_Factory implements Factory<SyncBrandsAssetsUseCase> {
  // Supplies the media handler that becomes the first constructor argument.
  private final Provider<UnfoldProMediaHandler> uxbMediaHandlerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SyncBrandsAssetsUseCase_Factory(
      Provider<UnfoldProMediaHandler> uxbMediaHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.uxbMediaHandlerProvider = uxbMediaHandlerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SyncBrandsAssetsUseCase get() {
    // The handler is read before the dispatchers, in the same order as the newInstance parameters,
    // and every call yields a new use case object.
    return newInstance(uxbMediaHandlerProvider.get(), dispatchersProvider.get());
  }

  public static SyncBrandsAssetsUseCase_Factory create(
      Provider<UnfoldProMediaHandler> uxbMediaHandlerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SyncBrandsAssetsUseCase_Factory(uxbMediaHandlerProvider, dispatchersProvider);
  }

  // This is the construction path get uses, and it can also be called directly with ready-made
  // dependencies.
  public static SyncBrandsAssetsUseCase newInstance(UnfoldProMediaHandler uxbMediaHandler,
      CoroutineDispatchers dispatchers) {
    return new SyncBrandsAssetsUseCase(uxbMediaHandler, dispatchers);
  }
}
