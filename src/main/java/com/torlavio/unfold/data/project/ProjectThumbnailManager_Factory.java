/*
 * Builds ProjectThumbnailManager instances for Dagger from providers of an Android Context, a
 * LoadEditorDimensionUseCase, an ErrorReporter and CoroutineDispatchers. create only stores the
 * four providers. get resolves them in that order and passes the results to newInstance, which
 * calls the constructor, so each get returns a new manager while dependency sharing is left to the
 * providers.
 */
package com.torlavio.unfold.data.project;

import android.content.Context;

import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectThumbnailManager_Factory implements Factory<ProjectThumbnailManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only create calls this, and no provider is queried yet.
   */
  private ProjectThumbnailManager_Factory(Provider<Context> contextProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.loadEditorDimensionUseCaseProvider = loadEditorDimensionUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProjectThumbnailManager get() {
    return newInstance(contextProvider.get(), loadEditorDimensionUseCaseProvider.get(), errorReporterProvider.get(), dispatchersProvider.get());
  }

  public static ProjectThumbnailManager_Factory create(Provider<Context> contextProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProjectThumbnailManager_Factory(contextProvider, loadEditorDimensionUseCaseProvider, errorReporterProvider, dispatchersProvider);
  }

  /**
   * Lets callers build a manager from values they already hold. The Context is passed through as
   * given, so whether it is an application or activity context is decided by the caller or the
   * Context provider.
   */
  public static ProjectThumbnailManager newInstance(Context context,
      LoadEditorDimensionUseCase loadEditorDimensionUseCase, ErrorReporter errorReporter,
      CoroutineDispatchers dispatchers) {
    return new ProjectThumbnailManager(context, loadEditorDimensionUseCase, errorReporter, dispatchers);
  }
}
