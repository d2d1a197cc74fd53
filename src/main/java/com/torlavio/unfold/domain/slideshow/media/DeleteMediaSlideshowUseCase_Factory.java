/*
 * Builds DeleteMediaSlideshowUseCase objects from a page widget repository provider and a slide
 * edit repository provider. get pulls both values when it is called and hands them to newInstance,
 * and create just stores the providers.
 */
package com.torlavio.unfold.domain.slideshow.media;

import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteMediaSlideshowUseCase_Factory implements Factory<DeleteMediaSlideshowUseCase> {
  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  private DeleteMediaSlideshowUseCase_Factory(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
  }

  @Override
  public DeleteMediaSlideshowUseCase get() {
    // Both providers are asked on each get, so every call yields a new use case built from
    // whatever the providers return at that moment.
    return newInstance(pageWidgetRepositoryProvider.get(), slideEditRepositoryProvider.get());
  }

  public static DeleteMediaSlideshowUseCase_Factory create(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider) {
    return new DeleteMediaSlideshowUseCase_Factory(pageWidgetRepositoryProvider, slideEditRepositoryProvider);
  }

  /**
   * The constructor argument order matters here: widget repository first, slide edit repository
   * second.
   */
  public static DeleteMediaSlideshowUseCase newInstance(PageWidgetRepository pageWidgetRepository,
      SlideEditRepository slideEditRepository) {
    return new DeleteMediaSlideshowUseCase(pageWidgetRepository, slideEditRepository);
  }
}
