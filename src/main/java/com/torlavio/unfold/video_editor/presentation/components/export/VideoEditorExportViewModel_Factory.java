/*
 * Builds VideoEditorExportViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and hands all four to
 * newInstance, which calls the constructor. create() is the only way to build the factory because
 * the constructor is private, while newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase;
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoEditorExportViewModel_Factory implements Factory<VideoEditorExportViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider;

  private final Provider<ExportProjectUseCase> exportProjectUseCaseProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private VideoEditorExportViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider,
      Provider<ExportProjectUseCase> exportProjectUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.exportProjectPreviewUseCaseProvider = exportProjectPreviewUseCaseProvider;
    this.exportProjectUseCaseProvider = exportProjectUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public VideoEditorExportViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // dispatchers, preview use case, export use case, then error reporter. Every call of get()
    // asks each provider again, so whether a dependency is fresh or shared depends on how that
    // provider is bound, not on this class.
    return newInstance(dispatchersProvider.get(), exportProjectPreviewUseCaseProvider.get(), exportProjectUseCaseProvider.get(), errorReporterProvider.get());
  }

  public static VideoEditorExportViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExportProjectPreviewUseCase> exportProjectPreviewUseCaseProvider,
      Provider<ExportProjectUseCase> exportProjectUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new VideoEditorExportViewModel_Factory(dispatchersProvider, exportProjectPreviewUseCaseProvider, exportProjectUseCaseProvider, errorReporterProvider);
  }

  public static VideoEditorExportViewModel newInstance(CoroutineDispatchers dispatchers,
      ExportProjectPreviewUseCase exportProjectPreviewUseCase,
      ExportProjectUseCase exportProjectUseCase, ErrorReporter errorReporter) {
    // Argument order must match the view model constructor, so changing the constructor's
    // parameters means changing this call, get() and create() together.
    return new VideoEditorExportViewModel(dispatchers, exportProjectPreviewUseCase, exportProjectUseCase, errorReporter);
  }
}
