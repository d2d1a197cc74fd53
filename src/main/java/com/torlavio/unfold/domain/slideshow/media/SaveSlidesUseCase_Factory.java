/*
 * Builds SaveSlidesUseCase objects from a page widget repository provider and a slide edit
 * repository provider. get resolves both at call time and hands them to newInstance, while create
 * only stores the providers.
 */
package com.torlavio.unfold.domain.slideshow.media;

import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveSlidesUseCase_Factory implements Factory<SaveSlidesUseCase> {
  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  private SaveSlidesUseCase_Factory(Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
  }

  @Override
  public SaveSlidesUseCase get() {
    // Each call asks both providers again and builds a new use case from their current results.
    return newInstance(pageWidgetRepositoryProvider.get(), slideEditRepositoryProvider.get());
  }

  public static SaveSlidesUseCase_Factory create(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    return new SaveSlidesUseCase_Factory(pageWidgetRepositoryProvider, slideEditRepositoryProvider);
  }

  /**
   * The arguments must come in the constructor's order: widget repository, then slide edit
   * repository.
   */
  public static SaveSlidesUseCase newInstance(PageWidgetRepository pageWidgetRepository,
      SlideEditRepository slideEditRepository) {
    return new SaveSlidesUseCase(pageWidgetRepository, slideEditRepository);
  }
}
