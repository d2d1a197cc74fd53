/*
 * Builds SaveMediaSlideshowUseCase objects from a page widget repository and two other use cases,
 * video export and slide saving. get resolves all three providers at call time and passes them to
 * newInstance, so building this use case also obtains one instance of each of the other two.
 */
package com.torlavio.unfold.domain.slideshow.media;

import com.torlavio.unfold.data.widgets.PageWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveMediaSlideshowUseCase_Factory implements Factory<SaveMediaSlideshowUseCase> {
  private final Provider<PageWidgetRepository> pageWidgetRepositoryProvider;

  /**
   * This and the following provider supply other use cases rather than repositories, so their own
   * dependencies are resolved whenever they are fetched.
   */
  private final Provider<ExportMediaSlideshowVideoUseCase> exportMediaSlideShowVideoUseCaseProvider;

  private final Provider<SaveSlidesUseCase> saveSlidesUseCaseProvider;

  private SaveMediaSlideshowUseCase_Factory(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<ExportMediaSlideshowVideoUseCase> exportMediaSlideShowVideoUseCaseProvider,
      Provider<SaveSlidesUseCase> saveSlidesUseCaseProvider) {
    this.pageWidgetRepositoryProvider = pageWidgetRepositoryProvider;
    this.exportMediaSlideShowVideoUseCaseProvider = exportMediaSlideShowVideoUseCaseProvider;
    this.saveSlidesUseCaseProvider = saveSlidesUseCaseProvider;
  }

  @Override
  public SaveMediaSlideshowUseCase get() {
    // Every get fetches an export use case and a slide-saving use case from their providers;
    // whether these are new or shared depends on their bindings.
    return newInstance(pageWidgetRepositoryProvider.get(), exportMediaSlideShowVideoUseCaseProvider.get(), saveSlidesUseCaseProvider.get());
  }

  public static SaveMediaSlideshowUseCase_Factory create(
      Provider<PageWidgetRepository> pageWidgetRepositoryProvider,
      Provider<ExportMediaSlideshowVideoUseCase> exportMediaSlideShowVideoUseCaseProvider,
      Provider<SaveSlidesUseCase> saveSlidesUseCaseProvider) {
    return new SaveMediaSlideshowUseCase_Factory(pageWidgetRepositoryProvider, exportMediaSlideShowVideoUseCaseProvider, saveSlidesUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases and the repository build this use case without
   * providers.
   */
  public static SaveMediaSlideshowUseCase newInstance(PageWidgetRepository pageWidgetRepository,
      ExportMediaSlideshowVideoUseCase exportMediaSlideShowVideoUseCase,
      SaveSlidesUseCase saveSlidesUseCase) {
    return new SaveMediaSlideshowUseCase(pageWidgetRepository, exportMediaSlideShowVideoUseCase, saveSlidesUseCase);
  }
}
