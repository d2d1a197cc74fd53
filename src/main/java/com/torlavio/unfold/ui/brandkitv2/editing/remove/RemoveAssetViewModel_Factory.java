/*
 * Creates RemoveAssetViewModel instances for Dagger. create keeps a repository provider in a new
 * factory; get obtains an UnfoldProMediaRepository from that provider on each call and passes it
 * to newInstance, which invokes the view model's constructor.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveAssetViewModel_Factory implements Factory<RemoveAssetViewModel> {
  // Holding the provider instead of a repository makes each get resolve the dependency again; the
  // repository's scope decides if it is shared.
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private RemoveAssetViewModel_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
  }

  @Override
  public RemoveAssetViewModel get() {
    return newInstance(proMediaRepositoryProvider.get());
  }

  public static RemoveAssetViewModel_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    return new RemoveAssetViewModel_Factory(proMediaRepositoryProvider);
  }

  public static RemoveAssetViewModel newInstance(UnfoldProMediaRepository proMediaRepository) {
    return new RemoveAssetViewModel(proMediaRepository);
  }
}
