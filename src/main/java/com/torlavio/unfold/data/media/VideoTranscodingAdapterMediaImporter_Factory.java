/*
 * Provides VideoTranscodingAdapterMediaImporter objects built from a FeatureConfigProvider and two
 * importer pipelines, the VideoTranscoderMediaImporter and the VideoTranscoderV2MediaImporter. The
 * factory keeps one provider per dependency. get resolves all three and passes them to
 * newInstance, so the adapter receives both pipelines when it is constructed.
 */
package com.torlavio.unfold.data.media;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTranscodingAdapterMediaImporter_Factory implements Factory<VideoTranscodingAdapterMediaImporter> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  private final Provider<VideoTranscoderMediaImporter> oldVideoImporterPipelineProvider;

  private final Provider<VideoTranscoderV2MediaImporter> newVideoImporterPipelineProvider;

  public VideoTranscodingAdapterMediaImporter_Factory(
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<VideoTranscoderMediaImporter> oldVideoImporterPipelineProvider,
      Provider<VideoTranscoderV2MediaImporter> newVideoImporterPipelineProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.oldVideoImporterPipelineProvider = oldVideoImporterPipelineProvider;
    this.newVideoImporterPipelineProvider = newVideoImporterPipelineProvider;
  }

  @Override
  public VideoTranscodingAdapterMediaImporter get() {
    // Both importer providers are queried on every call, whichever pipeline the adapter uses
    // later, so any cost of obtaining either importer is paid each time an adapter is made. The
    // arguments are resolved in order: config, old pipeline, new pipeline.
    return newInstance(featureConfigProvider.get(), oldVideoImporterPipelineProvider.get(), newVideoImporterPipelineProvider.get());
  }

  public static VideoTranscodingAdapterMediaImporter_Factory create(
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<VideoTranscoderMediaImporter> oldVideoImporterPipelineProvider,
      Provider<VideoTranscoderV2MediaImporter> newVideoImporterPipelineProvider) {
    return new VideoTranscodingAdapterMediaImporter_Factory(featureConfigProvider, oldVideoImporterPipelineProvider, newVideoImporterPipelineProvider);
  }

  public static VideoTranscodingAdapterMediaImporter newInstance(
      FeatureConfigProvider featureConfigProvider,
      VideoTranscoderMediaImporter oldVideoImporterPipeline,
      VideoTranscoderV2MediaImporter newVideoImporterPipeline) {
    // The old and new pipelines have different types, so swapping them here would not compile.
    return new VideoTranscodingAdapterMediaImporter(featureConfigProvider, oldVideoImporterPipeline, newVideoImporterPipeline);
  }
}
