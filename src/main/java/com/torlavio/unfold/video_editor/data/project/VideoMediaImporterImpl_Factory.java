/*
 * Builds VideoMediaImporterImpl for Dagger from seven dependency providers. They cover media type
 * detection, metadata extraction, separate image and video importers, project asset storage,
 * remote feature config and error reporting. create only stores the providers. Each later get call
 * resolves all seven and passes them to newInstance, which runs the constructor. newInstance can
 * also be called directly with objects that are already built, which skips the providers.
 */
package com.torlavio.unfold.video_editor.data.project;

import android.net.Uri;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.media.UriImageParameters;
import com.torlavio.unfold.data.media.UriVideoParameters;
import com.torlavio.unfold.domain.media.MediaImporter;
import com.torlavio.unfold.media_info.MediaMetadataExtractor;
import com.torlavio.unfold.media_info.MediaTypeIdentifier;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoMediaImporterImpl_Factory implements Factory<VideoMediaImporterImpl> {
  /**
   * Holding providers rather than values delays every lookup until get runs, so building the
   * factory resolves nothing.
   */
  private final Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider;

  private final Provider<MediaMetadataExtractor<Uri>> mediaMetadataExtractorProvider;

  private final Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider;

  private final Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider;

  private final Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Private, so create is the only way to obtain a factory from outside this class.
   */
  private VideoMediaImporterImpl_Factory(
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<MediaMetadataExtractor<Uri>> mediaMetadataExtractorProvider,
      Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider,
      Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.mediaTypeIdentifierProvider = mediaTypeIdentifierProvider;
    this.mediaMetadataExtractorProvider = mediaMetadataExtractorProvider;
    this.imageMediaImporterProvider = imageMediaImporterProvider;
    this.videoMediaImporterProvider = videoMediaImporterProvider;
    this.videoProjectAssetStorageProvider = videoProjectAssetStorageProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public VideoMediaImporterImpl get() {
    // Each call builds a new importer and calls get on every provider again. Whether importers
    // share a dependency depends on how that provider is scoped, not on this factory. Arguments
    // are resolved left to right, so a provider that throws stops the later ones from being asked
    // and no importer is built.
    return newInstance(mediaTypeIdentifierProvider.get(), mediaMetadataExtractorProvider.get(), imageMediaImporterProvider.get(), videoMediaImporterProvider.get(), videoProjectAssetStorageProvider.get(), remoteFeatureConfigProvider.get(), errorReporterProvider.get());
  }

  /**
   * Only wraps the providers, so a null provider is not noticed until get dereferences it.
   */
  public static VideoMediaImporterImpl_Factory create(
      Provider<MediaTypeIdentifier<Uri>> mediaTypeIdentifierProvider,
      Provider<MediaMetadataExtractor<Uri>> mediaMetadataExtractorProvider,
      Provider<MediaImporter<UriImageParameters>> imageMediaImporterProvider,
      Provider<MediaImporter<UriVideoParameters>> videoMediaImporterProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new VideoMediaImporterImpl_Factory(mediaTypeIdentifierProvider, mediaMetadataExtractorProvider, imageMediaImporterProvider, videoMediaImporterProvider, videoProjectAssetStorageProvider, remoteFeatureConfigProvider, errorReporterProvider);
  }

  /**
   * Builds the importer from dependencies that are already resolved, with no provider involved.
   * Both get and direct callers reach the constructor through this one place.
   */
  public static VideoMediaImporterImpl newInstance(
      MediaTypeIdentifier<Uri> mediaTypeIdentifier,
      MediaMetadataExtractor<Uri> mediaMetadataExtractor,
      MediaImporter<UriImageParameters> imageMediaImporter,
      MediaImporter<UriVideoParameters> videoMediaImporter,
      VideoProjectAssetStorage videoProjectAssetStorage,
      RemoteFeatureConfigProvider remoteFeatureConfig, ErrorReporter errorReporter) {
    // The two MediaImporter arguments differ only in their type argument, image before video, so
    // their order here must match the constructor's.
    return new VideoMediaImporterImpl(mediaTypeIdentifier, mediaMetadataExtractor, imageMediaImporter, videoMediaImporter, videoProjectAssetStorage, remoteFeatureConfig, errorReporter);
  }
}
