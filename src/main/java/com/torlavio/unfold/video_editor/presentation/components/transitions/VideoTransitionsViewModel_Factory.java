/*
 * Builds the transitions view model for dependency injection. create stores eight providers, and
 * each get call resolves seven of them and passes them, together with the renderer compiler
 * provider, to newInstance, which calls the constructor. No instance is cached, so every get
 * yields a new view model. Whether the dependencies are shared or fresh is decided by the
 * providers themselves. newInstance can also be called directly with values that are already
 * resolved.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase;
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerDataSource;
import com.torlavio.unfold.video_editor.presentation.transitions.TransitionsPreviewCompilerInputFactory;
import com.torlavio.unfold.video_template.renderer.RendererCompiler;
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTransitionsViewModel_Factory implements Factory<VideoTransitionsViewModel> {
  /**
   * Supplies the saved state handle that carries the view model's restorable state; it is resolved
   * again on each get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadProjectUseCase> loadProjectUseCaseProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<TransitionsPreviewCompilerInputFactory> inputFactoryProvider;

  private final Provider<TransitionsBackgroundPickerDataSource> colorPickerSourceProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Unlike the other seven, this provider is never resolved here; it is handed on as is, so the
   * view model decides when, or whether, to obtain a compiler.
   */
  private final Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider;

  /**
   * Private, so that instances come only from create.
   */
  private VideoTransitionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<TransitionsPreviewCompilerInputFactory> inputFactoryProvider,
      Provider<TransitionsBackgroundPickerDataSource> colorPickerSourceProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadProjectUseCaseProvider = loadProjectUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.storeKitProvider = storeKitProvider;
    this.inputFactoryProvider = inputFactoryProvider;
    this.colorPickerSourceProvider = colorPickerSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.rendererCompilerProvider = rendererCompilerProvider;
  }

  @Override
  public VideoTransitionsViewModel get() {
    // Argument order must match newInstance and the view model constructor. Seven values are
    // resolved now, in the order listed, while the renderer compiler provider is passed on
    // unresolved.
    return newInstance(savedStateHandleProvider.get(), loadProjectUseCaseProvider.get(), remoteFeatureConfigProvider.get(), storeKitProvider.get(), inputFactoryProvider.get(), colorPickerSourceProvider.get(), errorReporterProvider.get(), rendererCompilerProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get is called, so dependencies that are
   * not yet ready can still be wired in.
   */
  public static VideoTransitionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadProjectUseCase> loadProjectUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<TransitionsPreviewCompilerInputFactory> inputFactoryProvider,
      Provider<TransitionsBackgroundPickerDataSource> colorPickerSourceProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider) {
    return new VideoTransitionsViewModel_Factory(savedStateHandleProvider, loadProjectUseCaseProvider, remoteFeatureConfigProvider, storeKitProvider, inputFactoryProvider, colorPickerSourceProvider, errorReporterProvider, rendererCompilerProvider);
  }

  /**
   * Takes the compiler as a javax.inject.Provider, which the stored dagger provider satisfies, so
   * callers outside injection can pass any provider of that type.
   */
  public static VideoTransitionsViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadProjectUseCase loadProjectUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, StoreKit storeKit,
      TransitionsPreviewCompilerInputFactory inputFactory,
      TransitionsBackgroundPickerDataSource colorPickerSource, ErrorReporter errorReporter,
      javax.inject.Provider<RendererCompiler<VideoTemplateCompilerInput>> rendererCompilerProvider) {
    return new VideoTransitionsViewModel(savedStateHandle, loadProjectUseCase, remoteFeatureConfigProvider, storeKit, inputFactory, colorPickerSource, errorReporter, rendererCompilerProvider);
  }
}
