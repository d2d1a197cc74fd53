/*
 * Assembles VideoTemplateExporterInputFactory objects from five dependencies: template and project
 * asset storage, separate audio track state factories for template sounds and custom sounds, and
 * coroutine dispatchers. The providers are stored at construction and resolved only when get()
 * runs, so building this factory creates none of the dependencies. get() resolves all five and
 * forwards them to newInstance(), which calls the constructor directly. The argument order in both
 * must follow the constructor's parameter list.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage;
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory;
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory;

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
public final class VideoTemplateExporterInputFactory_Factory implements Factory<VideoTemplateExporterInputFactory> {
  private final Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider;

  private final Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider;

  private final Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider;

  private final Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public VideoTemplateExporterInputFactory_Factory(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider,
      Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.videoTemplateAssetStorageProvider = videoTemplateAssetStorageProvider;
    this.videoProjectAssetStorageProvider = videoProjectAssetStorageProvider;
    this.templateSoundsAudioTrackStateFactoryProvider = templateSoundsAudioTrackStateFactoryProvider;
    this.customSoundsAudioTrackStateFactoryProvider = customSoundsAudioTrackStateFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoTemplateExporterInputFactory get() {
    // Each call resolves every provider left to right in declaration order and builds a new
    // exporter input factory. Nothing is cached here, since the scope metadata is empty.
    return newInstance(videoTemplateAssetStorageProvider.get(), videoProjectAssetStorageProvider.get(), templateSoundsAudioTrackStateFactoryProvider.get(), customSoundsAudioTrackStateFactoryProvider.get(), dispatchersProvider.get());
  }

  // Entry point for wiring this factory into a component. It only stores the five providers and
  // resolves none of them.
  public static VideoTemplateExporterInputFactory_Factory create(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider,
      Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoTemplateExporterInputFactory_Factory(videoTemplateAssetStorageProvider, videoProjectAssetStorageProvider, templateSoundsAudioTrackStateFactoryProvider, customSoundsAudioTrackStateFactoryProvider, dispatchersProvider);
  }

  // Direct construction path without providers, for callers that already hold resolved
  // dependencies. get() delegates here, so both paths build the object the same way.
  public static VideoTemplateExporterInputFactory newInstance(
      VideoTemplateAssetStorage videoTemplateAssetStorage,
      VideoProjectAssetStorage videoProjectAssetStorage,
      TemplateSoundsAudioTrackStateFactory templateSoundsAudioTrackStateFactory,
      CustomSoundsAudioTrackStateFactory customSoundsAudioTrackStateFactory,
      CoroutineDispatchers dispatchers) {
    return new VideoTemplateExporterInputFactory(videoTemplateAssetStorage, videoProjectAssetStorage, templateSoundsAudioTrackStateFactory, customSoundsAudioTrackStateFactory, dispatchers);
  }
}
