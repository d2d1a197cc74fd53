/*
 * Creates ColorAssetViewModel instances for Dagger. create wraps a repository provider in a new
 * factory, and each get call pulls an UnfoldProMediaRepository from that provider and passes it to
 * newInstance, which calls the view model's constructor directly.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorAssetViewModel_Factory implements Factory<ColorAssetViewModel> {
  // Kept as a provider rather than a resolved repository, so each get asks it again; the binding's
  // scope decides whether that returns the same repository.
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private ColorAssetViewModel_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
  }

  @Override
  public ColorAssetViewModel get() {
    return newInstance(proMediaRepositoryProvider.get());
  }

  public static ColorAssetViewModel_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    return new ColorAssetViewModel_Factory(proMediaRepositoryProvider);
  }

  public static ColorAssetViewModel newInstance(UnfoldProMediaRepository proMediaRepository) {
    return new ColorAssetViewModel(proMediaRepository);
  }
}
