/*
 * Builds a StoryMediaExporterFactory around one ExportMediaUseCase, taken from a provider on each
 * get() call and handed to newInstance.
 */
package com.torlavio.unfold.ui.edit;

import com.torlavio.unfold.util.export.ExportMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryMediaExporterFactory_Factory implements Factory<StoryMediaExporterFactory> {
  private final Provider<ExportMediaUseCase> exportMediaUseCaseProvider;

  private StoryMediaExporterFactory_Factory(
      Provider<ExportMediaUseCase> exportMediaUseCaseProvider) {
    this.exportMediaUseCaseProvider = exportMediaUseCaseProvider;
  }

  /**
   * Each call creates a new StoryMediaExporterFactory, and this factory caches nothing.
   */
  @Override
  public StoryMediaExporterFactory get() {
    return newInstance(exportMediaUseCaseProvider.get());
  }

  public static StoryMediaExporterFactory_Factory create(
      Provider<ExportMediaUseCase> exportMediaUseCaseProvider) {
    return new StoryMediaExporterFactory_Factory(exportMediaUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the use case.
   */
  public static StoryMediaExporterFactory newInstance(ExportMediaUseCase exportMediaUseCase) {
    return new StoryMediaExporterFactory(exportMediaUseCase);
  }
}
