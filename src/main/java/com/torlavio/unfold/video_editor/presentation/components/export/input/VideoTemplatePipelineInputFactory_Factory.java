/*
 * Builds VideoTemplatePipelineInputFactory instances for Dagger from six providers: template and
 * project asset storage, the two audio track state factories, the project duration use case and
 * the coroutine dispatchers. The factory stores the providers from create() and only asks them for
 * values inside get(). get() passes one value from each provider to newInstance and so to the
 * constructor. Both this class and TemplateSoundsAudioTrackStateFactory_Factory depend on
 * VideoTemplateAssetStorage; whether they receive the same object depends on how that binding is
 * scoped, not on either factory.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectAssetStorage;
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage;
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.CustomSoundsAudioTrackStateFactory;
import com.torlavio.unfold.video_editor.presentation.components.export.input.audio.TemplateSoundsAudioTrackStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTemplatePipelineInputFactory_Factory implements Factory<VideoTemplatePipelineInputFactory> {
  /**
   * Each provider field is final and set once by the constructor, so a factory instance keeps the
   * same six providers for its whole life.
   */
  private final Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider;

  private final Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider;

  private final Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider;

  private final Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider;

  private final Provider<ComputeProjectDurationUseCase> computeProjectDurationUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so create() is the only entry point. It only stores references and
   * asks no provider for a value.
   */
  private VideoTemplatePipelineInputFactory_Factory(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider,
      Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider,
      Provider<ComputeProjectDurationUseCase> computeProjectDurationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.videoTemplateAssetStorageProvider = videoTemplateAssetStorageProvider;
    this.videoProjectAssetStorageProvider = videoProjectAssetStorageProvider;
    this.templateSoundsAudioTrackStateFactoryProvider = templateSoundsAudioTrackStateFactoryProvider;
    this.customSoundsAudioTrackStateFactoryProvider = customSoundsAudioTrackStateFactoryProvider;
    this.computeProjectDurationUseCaseProvider = computeProjectDurationUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoTemplatePipelineInputFactory get() {
    // The six arguments are evaluated left to right, so providers are asked in this order on every
    // call. A provider that throws stops the remaining ones from being asked, and no
    // VideoTemplatePipelineInputFactory is built.
    return newInstance(videoTemplateAssetStorageProvider.get(), videoProjectAssetStorageProvider.get(), templateSoundsAudioTrackStateFactoryProvider.get(), customSoundsAudioTrackStateFactoryProvider.get(), computeProjectDurationUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static VideoTemplatePipelineInputFactory_Factory create(
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<VideoProjectAssetStorage> videoProjectAssetStorageProvider,
      Provider<TemplateSoundsAudioTrackStateFactory> templateSoundsAudioTrackStateFactoryProvider,
      Provider<CustomSoundsAudioTrackStateFactory> customSoundsAudioTrackStateFactoryProvider,
      Provider<ComputeProjectDurationUseCase> computeProjectDurationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoTemplatePipelineInputFactory_Factory(videoTemplateAssetStorageProvider, videoProjectAssetStorageProvider, templateSoundsAudioTrackStateFactoryProvider, customSoundsAudioTrackStateFactoryProvider, computeProjectDurationUseCaseProvider, dispatchersProvider);
  }

  public static VideoTemplatePipelineInputFactory newInstance(
      VideoTemplateAssetStorage videoTemplateAssetStorage,
      VideoProjectAssetStorage videoProjectAssetStorage,
      TemplateSoundsAudioTrackStateFactory templateSoundsAudioTrackStateFactory,
      CustomSoundsAudioTrackStateFactory customSoundsAudioTrackStateFactory,
      ComputeProjectDurationUseCase computeProjectDurationUseCase,
      CoroutineDispatchers dispatchers) {
    // Parameter order here, in get() and in create() must match the constructor. All six
    // parameters have distinct types, so a swapped pair fails to compile rather than wiring the
    // wrong dependency.
    return new VideoTemplatePipelineInputFactory(videoTemplateAssetStorage, videoProjectAssetStorage, templateSoundsAudioTrackStateFactory, customSoundsAudioTrackStateFactory, computeProjectDurationUseCase, dispatchers);
  }
}
