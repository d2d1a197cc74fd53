/*
 * Builds VideoMusicScrubbingViewModel instances from fourteen providers held in fields. The
 * constructor is private, so a factory is obtained only through create(). get() asks twelve of the
 * providers for a value on every call and passes those values to newInstance(), together with the
 * renderer-compiler and audio-player providers themselves. newInstance() calls the ViewModel
 * constructor with the same arguments in the same order. Because this factory fetches values on
 * each get() call and caches none, every new ViewModel receives whatever the providers yield at
 * that moment.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.SoundsTracker;
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.ComputeProjectDurationUseCase;
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase;
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase;
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer;
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory;
import com.torlavio.unfold.video_template.renderer.RendererCompiler;
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoMusicScrubbingViewModel_Factory implements Factory<VideoMusicScrubbingViewModel> {
  /**
   * Holds one provider per ViewModel constructor argument. None is called until get() runs, so
   * creating the factory creates no dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<LoadProjectUseCase> loadProjectUseCaseProvider;

  private final Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider;

  private final Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider;

  private final Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider;

  /**
   * Supplies a ComputeProjectDurationUseCase, which newInstance() receives as
   * computeProjectDurationUseCase.
   */
  private final Provider<ComputeProjectDurationUseCase> computeProjectDurationProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<SoundsTracker> soundsTrackerProvider;

  private final Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider;

  /**
   * Passed into the ViewModel as a provider, so the ViewModel, not this factory, decides when to
   * ask for a renderer compiler.
   */
  private final Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider;

  /**
   * Like the renderer compiler, passed on unresolved, so the ViewModel receives the provider and
   * not an AudioPlayer.
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores the arguments and checks none of them for null.
   */
  private VideoMusicScrubbingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider,
      Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider,
      Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider,
      Provider<ComputeProjectDurationUseCase> computeProjectDurationProvider,
      Provider<StoreKit> storeKitProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      Provider<AudioPlayer> audioPlayerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.loadProjectUseCaseProvider = loadProjectUseCaseProvider;
    this.loadVideoTemplateUseCaseProvider = loadVideoTemplateUseCaseProvider;
    this.retrieveStoredTrackUseCaseProvider = retrieveStoredTrackUseCaseProvider;
    this.exportProjectPreviewUseCaseProvider = exportProjectPreviewUseCaseProvider;
    this.computeProjectDurationProvider = computeProjectDurationProvider;
    this.storeKitProvider = storeKitProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.soundsTrackerProvider = soundsTrackerProvider;
    this.inputFactoryProvider = inputFactoryProvider;
    this.rendererCompilerProvider = rendererCompilerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoMusicScrubbingViewModel get() {
    // Each call resolves twelve providers again and passes the renderer-compiler and audio-player
    // providers unresolved. The order here must match newInstance() and the ViewModel constructor.
    // The dagger.internal.Provider fields are accepted where newInstance() declares
    // javax.inject.Provider because the former type extends the latter.
    return newInstance(savedStateHandleProvider.get(), remoteFeatureConfigProvider.get(), loadProjectUseCaseProvider.get(), loadVideoTemplateUseCaseProvider.get(), retrieveStoredTrackUseCaseProvider.get(), exportProjectPreviewUseCaseProvider.get(), computeProjectDurationProvider.get(), storeKitProvider.get(), errorReporterProvider.get(), soundsTrackerProvider.get(), inputFactoryProvider.get(), rendererCompilerProvider, audioPlayerProvider, dispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so it is cheap
   * to run while dependencies are being wired.
   */
  public static VideoMusicScrubbingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<LoadVideoTemplateUseCase> loadVideoTemplateUseCaseProvider,
      Provider<RetrieveStoredTrackUseCase> retrieveStoredTrackUseCaseProvider,
      Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider,
      Provider<ComputeProjectDurationUseCase> computeProjectDurationProvider,
      Provider<StoreKit> storeKitProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<VideoTemplatePipelineInputFactory> inputFactoryProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      Provider<AudioPlayer> audioPlayerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoMusicScrubbingViewModel_Factory(savedStateHandleProvider, remoteFeatureConfigProvider, loadProjectUseCaseProvider, loadVideoTemplateUseCaseProvider, retrieveStoredTrackUseCaseProvider, exportProjectPreviewUseCaseProvider, computeProjectDurationProvider, storeKitProvider, errorReporterProvider, soundsTrackerProvider, inputFactoryProvider, rendererCompilerProvider, audioPlayerProvider, dispatchersProvider);
  }

  /**
   * Builds a ViewModel from values that are already resolved, for callers that hold the
   * dependencies directly. Every argument passes through unchanged, with no null checks.
   */
  public static VideoMusicScrubbingViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      LoadProjectUseCase loadProjectUseCase,
      LoadVideoTemplateUseCase loadVideoTemplateUseCase,
      RetrieveStoredTrackUseCase retrieveStoredTrackUseCase,
      ExportProjectPreviewUseCase exportProjectPreviewUseCase,
      ComputeProjectDurationUseCase computeProjectDurationUseCase, StoreKit storeKit,
      ErrorReporter errorReporter, SoundsTracker soundsTracker,
      VideoTemplatePipelineInputFactory inputFactory,
      javax.inject.Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider,
      javax.inject.Provider<AudioPlayer> audioPlayerProvider, CoroutineDispatchers dispatchers) {
    return new VideoMusicScrubbingViewModel(savedStateHandle, remoteFeatureConfigProvider, loadProjectUseCase, loadVideoTemplateUseCase, retrieveStoredTrackUseCase, exportProjectPreviewUseCase, computeProjectDurationUseCase, storeKit, errorReporter, soundsTracker, inputFactory, rendererCompilerProvider, audioPlayerProvider, dispatchers);
  }
}
