/*
 * Creates UpdateFontViewModel instances for Dagger. create stores a repository provider in a new
 * factory, and every get call takes an UnfoldProMediaRepository from it and hands it to
 * newInstance, which runs the view model's constructor.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font;

import com.torlavio.unfold.data.pro.UnfoldProMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateFontViewModel_Factory implements Factory<UpdateFontViewModel> {
  // Stored as a provider, not a repository, so each get resolves it afresh; whether that returns
  // one shared repository depends on how it is bound.
  private final Provider<UnfoldProMediaRepository> proMediaRepositoryProvider;

  private UpdateFontViewModel_Factory(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    this.proMediaRepositoryProvider = proMediaRepositoryProvider;
  }

  @Override
  public UpdateFontViewModel get() {
    return newInstance(proMediaRepositoryProvider.get());
  }

  public static UpdateFontViewModel_Factory create(
      Provider<UnfoldProMediaRepository> proMediaRepositoryProvider) {
    return new UpdateFontViewModel_Factory(proMediaRepositoryProvider);
  }

  public static UpdateFontViewModel newInstance(UnfoldProMediaRepository proMediaRepository) {
    return new UpdateFontViewModel(proMediaRepository);
  }
}
