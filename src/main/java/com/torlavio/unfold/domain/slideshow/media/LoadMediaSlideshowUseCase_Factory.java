/*
 * Builds LoadMediaSlideshowUseCase objects from a page widget repository, a slide edit repository
 * and a slides directory. The repositories are resolved when get runs, while the directory
 * provider is wrapped in a memoizing Lazy that defers it to first use.
 */
package com.torlavio.unfold.domain.slideshow.media;

import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class LoadMediaSlideshowUseCase_Factory implements Factory<LoadMediaSlideshowUseCase> {
  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  private final Provider<File> slidesDirectoryProvider;

  private LoadMediaSlideshowUseCase_Factory(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<File> slidesDirectoryProvider) {
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
    this.slidesDirectoryProvider = slidesDirectoryProvider;
  }

  @Override
  public LoadMediaSlideshowUseCase get() {
    // The two repositories are fetched immediately, but the directory is fetched only on the first
    // Lazy.get and then cached for that use case instance.
    return newInstance(pageWidgetRepositoryProvider.get(), slideEditRepositoryProvider.get(), DoubleCheck.lazy(slidesDirectoryProvider));
  }

  public static LoadMediaSlideshowUseCase_Factory create(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<File> slidesDirectoryProvider) {
    return new LoadMediaSlideshowUseCase_Factory(pageWidgetRepositoryProvider, slideEditRepositoryProvider, slidesDirectoryProvider);
  }

  /**
   * A caller building directly must pass the directory as a Lazy, matching the use case
   * constructor.
   */
  public static LoadMediaSlideshowUseCase newInstance(PageWidgetRepository pageWidgetRepository,
      SlideEditRepository slideEditRepository, Lazy<File> slidesDirectory) {
    return new LoadMediaSlideshowUseCase(pageWidgetRepository, slideEditRepository, slidesDirectory);
  }
}
