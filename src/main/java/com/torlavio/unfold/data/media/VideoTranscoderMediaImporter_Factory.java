/*
 * Builds VideoTranscoderMediaImporter objects for Dagger from nine providers: the app Context, a
 * Uri MediaTypeIdentifier, a FilesRepository, CoroutineDispatchers, separate video and audio
 * MediaFormatFactory instances, an AnalyticsVideoMetadataExtractor, a UserMediaInsightsTracker and
 * a CoroutineScope. create only captures the providers. get resolves all nine on each call and
 * routes them through newInstance to the constructor. The qualifiers listed in the class
 * annotation settle which MediaFormatFactory goes where, since both have the same type.
 */
package com.torlavio.unfold.data.media;

import android.content.Context;
import android.net.Uri;

import com.torlavio.unfold.domain.file.FilesRepository;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.UserMediaInsightsTracker;
import com.torlavio.unfold.video_engine.util.MediaFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifier annotations on this binding's inputs: the Hilt application-context qualifier
 * and the two media-format qualifiers, which tell apart the video and audio MediaFormatFactory
 * bindings that would otherwise collide on type.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.torlavio.unfold.domain.media.MediaImportingVideoFormat",
    "com.torlavio.unfold.domain.media.MediaImportingAudioFormat"
})
public final class VideoTranscoderMediaImporter_Factory implements Factory<VideoTranscoderMediaImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  private final Provider<FilesRepository> fileRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // This and the next provider have the same type, Provider<MediaFormatFactory>; keep video before
  // audio in every signature, because the compiler cannot catch the two being swapped.
  private final Provider<MediaFormatFactory> videoFormatFactoryProvider;

  private final Provider<MediaFormatFactory> audioFormatFactoryProvider;

  private final Provider<AnalyticsVideoMetadataExtractor> analyticsVideoMetadataExtractorProvider;

  private final Provider<UserMediaInsightsTracker> userMediaInsightsTrackerProvider;

  // Supplies the CoroutineScope handed to the importer; its lifetime is set by whatever binds it,
  // not by this factory.
  private final Provider<CoroutineScope> unfoldScopeProvider;

  private VideoTranscoderMediaImporter_Factory(Provider<Context> contextProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider,
      Provider<AnalyticsVideoMetadataExtractor> analyticsVideoMetadataExtractorProvider,
      Provider<UserMediaInsightsTracker> userMediaInsightsTrackerProvider,
      Provider<CoroutineScope> unfoldScopeProvider) {
    this.contextProvider = contextProvider;
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.videoFormatFactoryProvider = videoFormatFactoryProvider;
    this.audioFormatFactoryProvider = audioFormatFactoryProvider;
    this.analyticsVideoMetadataExtractorProvider = analyticsVideoMetadataExtractorProvider;
    this.userMediaInsightsTrackerProvider = userMediaInsightsTrackerProvider;
    this.unfoldScopeProvider = unfoldScopeProvider;
  }

  @Override
  public VideoTranscoderMediaImporter get() {
    // Nine provider calls in constructor order. Each get builds a fresh importer, and the
    // AnalyticsVideoMetadataExtractor provider may also build a new extractor per call unless that
    // binding is scoped.
    return newInstance(contextProvider.get(), mediaTypeIdentifierProvider.get(), fileRepositoryProvider.get(), dispatchersProvider.get(), videoFormatFactoryProvider.get(), audioFormatFactoryProvider.get(), analyticsVideoMetadataExtractorProvider.get(), userMediaInsightsTrackerProvider.get(), unfoldScopeProvider.get());
  }

  public static VideoTranscoderMediaImporter_Factory create(Provider<Context> contextProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider,
      Provider<AnalyticsVideoMetadataExtractor> analyticsVideoMetadataExtractorProvider,
      Provider<UserMediaInsightsTracker> userMediaInsightsTrackerProvider,
      Provider<CoroutineScope> unfoldScopeProvider) {
    return new VideoTranscoderMediaImporter_Factory(contextProvider, mediaTypeIdentifierProvider, fileRepositoryProvider, dispatchersProvider, videoFormatFactoryProvider, audioFormatFactoryProvider, analyticsVideoMetadataExtractorProvider, userMediaInsightsTrackerProvider, unfoldScopeProvider);
  }

  // Direct construction path with resolved values, where the fifth and sixth arguments are the
  // video and audio format factories respectively.
  public static VideoTranscoderMediaImporter newInstance(Context context,
      MediaTypeIdentifier<Uri> mediaTypeIdentifier, FilesRepository fileRepository,
      CoroutineDispatchers dispatchers, MediaFormatFactory videoFormatFactory,
      MediaFormatFactory audioFormatFactory,
      AnalyticsVideoMetadataExtractor analyticsVideoMetadataExtractor,
      UserMediaInsightsTracker userMediaInsightsTracker, CoroutineScope unfoldScope) {
    return new VideoTranscoderMediaImporter(context, mediaTypeIdentifier, fileRepository, dispatchers, videoFormatFactory, audioFormatFactory, analyticsVideoMetadataExtractor, userMediaInsightsTracker, unfoldScope);
  }
}
