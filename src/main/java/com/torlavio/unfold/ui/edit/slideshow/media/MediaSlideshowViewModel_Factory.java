/*
 * Builds MediaSlideshowViewModel instances from three providers: the slideshow loading use case,
 * the slide import use case and the slideshow tracker. create() stores the providers, and get()
 * resolves each one on every call and passes the results to newInstance, which just calls the
 * constructor. newInstance can be used on its own when the dependencies are already in hand.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

import com.torlavio.unfold.domain.slideshow.media.ImportSlidesUseCase;
import com.torlavio.unfold.domain.slideshow.media.LoadMediaSlideshowUseCase;
import com.torlavio.unfold.tracker.SlideshowTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSlideshowViewModel_Factory implements Factory<MediaSlideshowViewModel> {
  private final Provider<LoadMediaSlideshowUseCase> loadMediaSlideshowUseCaseProvider;

  private final Provider<ImportSlidesUseCase> importSlidesUseCaseProvider;

  private final Provider<SlideshowTracker> slideshowTrackerProvider;

  private MediaSlideshowViewModel_Factory(
      Provider<LoadMediaSlideshowUseCase> loadMediaSlideshowUseCaseProvider,
      Provider<ImportSlidesUseCase> importSlidesUseCaseProvider,
      Provider<SlideshowTracker> slideshowTrackerProvider) {
    this.loadMediaSlideshowUseCaseProvider = loadMediaSlideshowUseCaseProvider;
    this.importSlidesUseCaseProvider = importSlidesUseCaseProvider;
    this.slideshowTrackerProvider = slideshowTrackerProvider;
  }

  @Override
  public MediaSlideshowViewModel get() {
    // Resolves the providers in constructor-argument order, and each call returns a new view
    // model; whether the use cases and tracker are shared between view models depends on each
    // provider's scope.
    return newInstance(loadMediaSlideshowUseCaseProvider.get(), importSlidesUseCaseProvider.get(), slideshowTrackerProvider.get());
  }

  public static MediaSlideshowViewModel_Factory create(
      Provider<LoadMediaSlideshowUseCase> loadMediaSlideshowUseCaseProvider,
      Provider<ImportSlidesUseCase> importSlidesUseCaseProvider,
      Provider<SlideshowTracker> slideshowTrackerProvider) {
    return new MediaSlideshowViewModel_Factory(loadMediaSlideshowUseCaseProvider, importSlidesUseCaseProvider, slideshowTrackerProvider);
  }

  /**
   * Argument order must match the MediaSlideshowViewModel constructor.
   */
  public static MediaSlideshowViewModel newInstance(LoadMediaSlideshowUseCase loadMediaSlideshowUseCase,
      ImportSlidesUseCase importSlidesUseCase, SlideshowTracker slideshowTracker) {
    return new MediaSlideshowViewModel(loadMediaSlideshowUseCase, importSlidesUseCase, slideshowTracker);
  }
}
