/*
 * Dagger factory for ExportProjectPreviewUseCase, whose only dependency is a VideoProjectExporter.
 * create stores the exporter provider, and each get resolves it and constructs the use case
 * through newInstance.
 */
package com.torlavio.unfold.video_editor.domain.export.usecases;

import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportProjectPreviewUseCase_Factory implements Factory<ExportProjectPreviewUseCase> {
  private final Provider<VideoProjectExporter> exporterProvider;

  private ExportProjectPreviewUseCase_Factory(Provider<VideoProjectExporter> exporterProvider) {
    this.exporterProvider = exporterProvider;
  }

  @Override
  public ExportProjectPreviewUseCase get() {
    // A new use case on every call. Whether the exporter is shared across calls depends on the
    // provider's scoping.
    return newInstance(exporterProvider.get());
  }

  public static ExportProjectPreviewUseCase_Factory create(
      Provider<VideoProjectExporter> exporterProvider) {
    return new ExportProjectPreviewUseCase_Factory(exporterProvider);
  }

  public static ExportProjectPreviewUseCase newInstance(VideoProjectExporter exporter) {
    return new ExportProjectPreviewUseCase(exporter);
  }
}
