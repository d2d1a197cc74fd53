/*
 * Supplies VideoTrimmerViewModel instances to Dagger from five providers: coroutine dispatchers,
 * an error reporter, a VideoTrimmer, a Uri metadata extractor and an internal tracker. create only
 * stores the providers. get resolves all five and forwards them to newInstance, which calls the
 * constructor with the arguments in that fixed order.
 */
package com.torlavio.unfold.video.trimmer;

import android.net.Uri;

import com.torlavio.unfold.media_info.MediaMetadataExtractor;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video.trimmer.tracker.InternalVideoTrimmerTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTrimmerViewModel_Factory implements Factory<VideoTrimmerViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Typed as the VideoTrimmer abstraction rather than a concrete trimmer, so the binding chosen
   * elsewhere decides which implementation the view model receives.
   */
  private final Provider<VideoTrimmer> videoTrimmerProvider;

  /**
   * Dagger matches bindings on the full generic type, so only a binding for MediaMetadataExtractor
   * of Uri can satisfy this provider.
   */
  private final Provider<MediaMetadataExtractor<Uri>> videoDataExtractorProvider;

  private final Provider<InternalVideoTrimmerTracker> trackerProvider;

  private VideoTrimmerViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<VideoTrimmer> videoTrimmerProvider,
      Provider<MediaMetadataExtractor<Uri>> videoDataExtractorProvider,
      Provider<InternalVideoTrimmerTracker> trackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.videoTrimmerProvider = videoTrimmerProvider;
    this.videoDataExtractorProvider = videoDataExtractorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VideoTrimmerViewModel get() {
    // Every call pulls values from all five providers and builds a new view model. Whether any
    // dependency is shared depends on each provider's scope.
    return newInstance(dispatchersProvider.get(), errorReporterProvider.get(), videoTrimmerProvider.get(), videoDataExtractorProvider.get(), trackerProvider.get());
  }

  public static VideoTrimmerViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<VideoTrimmer> videoTrimmerProvider,
      Provider<MediaMetadataExtractor<Uri>> videoDataExtractorProvider,
      Provider<InternalVideoTrimmerTracker> trackerProvider) {
    return new VideoTrimmerViewModel_Factory(dispatchersProvider, errorReporterProvider, videoTrimmerProvider, videoDataExtractorProvider, trackerProvider);
  }

  /**
   * Lets callers build the view model directly when they already hold the dependencies, bypassing
   * the providers.
   */
  public static VideoTrimmerViewModel newInstance(CoroutineDispatchers dispatchers,
      ErrorReporter errorReporter, VideoTrimmer videoTrimmer,
      MediaMetadataExtractor<Uri> videoDataExtractor, InternalVideoTrimmerTracker tracker) {
    return new VideoTrimmerViewModel(dispatchers, errorReporter, videoTrimmer, videoDataExtractor, tracker);
  }
}
