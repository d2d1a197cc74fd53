/*
 * Supplies FetchBrandKitAssetsUseCase objects to Dagger. create stores a media repository provider
 * and a dispatchers provider, and each later get call pulls one value from each and passes both
 * through newInstance to the use case constructor.
 */
package com.torlavio.unfold.domain.brands;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchBrandKitAssetsUseCase_Factory implements Factory<FetchBrandKitAssetsUseCase> {
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FetchBrandKitAssetsUseCase_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FetchBrandKitAssetsUseCase get() {
    // Both providers are queried again on every call, so each call returns a new use case object;
    // whether its repository and dispatchers are shared with earlier calls depends on how those
    // bindings are scoped.
    return newInstance(proMediaRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static FetchBrandKitAssetsUseCase_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FetchBrandKitAssetsUseCase_Factory(proMediaRepositoryProvider, dispatchersProvider);
  }

  // Static, so code that already holds both dependencies can build the use case without going
  // through a factory or a provider.
  public static FetchBrandKitAssetsUseCase newInstance(
      UnfoldProMediaRepository proMediaRepository, CoroutineDispatchers dispatchers) {
    return new FetchBrandKitAssetsUseCase(proMediaRepository, dispatchers);
  }
}
