/*
 * Builds VideoTranscoderV2MediaImporter objects from six injected dependencies: an application
 * Context, a Uri media type identifier, the file repository, coroutine dispatchers and two
 * MediaFormatFactory instances. The QualifierMetadata list records the qualifiers that tell apart
 * the Context and the two format factories, which share a type. get resolves every provider in
 * parameter order and forwards the results to newInstance, which calls the constructor. create
 * just wraps the providers in a new factory.
 */
package com.torlavio.unfold.data.media;

import android.content.Context;
import android.net.Uri;

import com.torlavio.unfold.domain.file.FilesRepository;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_engine.util.MediaFormatFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.torlavio.unfold.domain.media.MediaImportingVideoFormat",
    "com.torlavio.unfold.domain.media.MediaImportingAudioFormat"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTranscoderV2MediaImporter_Factory implements Factory<VideoTranscoderV2MediaImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  private final Provider<FilesRepository> fileRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // This provider is qualified for video formats. It has the same type as the audio provider
  // below, so only the qualifier and the argument position keep the two apart.
  private final Provider<MediaFormatFactory> videoFormatFactoryProvider;

  // Audio counterpart of the field above. The type checker cannot catch the two being swapped,
  // because both are Provider of MediaFormatFactory.
  private final Provider<MediaFormatFactory> audioFormatFactoryProvider;

  public VideoTranscoderV2MediaImporter_Factory(Provider<Context> contextProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.videoFormatFactoryProvider = videoFormatFactoryProvider;
    this.audioFormatFactoryProvider = audioFormatFactoryProvider;
  }

  @Override
  public VideoTranscoderV2MediaImporter get() {
    // Every provider is asked again on each call, and the values are passed by position. The order
    // here must match newInstance, with the video factory fifth and the audio factory sixth, or
    // the importer silently gets the wrong format factory.
    return newInstance(contextProvider.get(), mediaTypeIdentifierProvider.get(), fileRepositoryProvider.get(), dispatchersProvider.get(), videoFormatFactoryProvider.get(), audioFormatFactoryProvider.get());
  }

  public static VideoTranscoderV2MediaImporter_Factory create(
      Provider<Context> contextProvider,
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaFormatFactory> videoFormatFactoryProvider,
      Provider<MediaFormatFactory> audioFormatFactoryProvider) {
    return new VideoTranscoderV2MediaImporter_Factory(contextProvider, mediaTypeIdentifierProvider, fileRepositoryProvider, dispatchersProvider, videoFormatFactoryProvider, audioFormatFactoryProvider);
  }

  public static VideoTranscoderV2MediaImporter newInstance(Context context,
      MediaTypeIdentifier<Uri> mediaTypeIdentifier, FilesRepository fileRepository,
      CoroutineDispatchers dispatchers, MediaFormatFactory videoFormatFactory,
      MediaFormatFactory audioFormatFactory) {
    // Constructs the importer directly without going through providers, so a caller can pass
    // dependencies it has already resolved.
    return new VideoTranscoderV2MediaImporter(context, mediaTypeIdentifier, fileRepository, dispatchers, videoFormatFactory, audioFormatFactory);
  }
}
