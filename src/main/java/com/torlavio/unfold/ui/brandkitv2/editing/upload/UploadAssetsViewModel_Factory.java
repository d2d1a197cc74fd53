/*
 * Supplies UploadAssetsViewModel to Dagger from three providers: the pro media repository, the
 * coroutine dispatchers and an UploadAssetsDataParser. create() wraps the providers once, and each
 * get() resolves all three and hands them to newInstance, which calls the view-model constructor
 * with the same argument order.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadAssetsViewModel_Factory implements Factory<UploadAssetsViewModel> {
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UploadAssetsDataParser> dataParserProvider;

  private UploadAssetsViewModel_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UploadAssetsDataParser> dataParserProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataParserProvider = dataParserProvider;
  }

  @Override
  public UploadAssetsViewModel get() {
    // Every call builds a new view model and asks all three providers again, left to right, so a
    // provider that throws stops the later ones from being asked.
    return newInstance(proMediaRepositoryProvider.get(), dispatchersProvider.get(), dataParserProvider.get());
  }

  public static UploadAssetsViewModel_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UploadAssetsDataParser> dataParserProvider) {
    return new UploadAssetsViewModel_Factory(proMediaRepositoryProvider, dispatchersProvider, dataParserProvider);
  }

  /**
   * Needs no providers, so code that already holds the three values can build the view model
   * directly, in constructor order.
   */
  public static UploadAssetsViewModel newInstance(UnfoldProMediaRepository proMediaRepository,
      CoroutineDispatchers dispatchers, UploadAssetsDataParser dataParser) {
    return new UploadAssetsViewModel(proMediaRepository, dispatchers, dataParser);
  }
}
