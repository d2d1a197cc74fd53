/*
 * Dagger factory for ExportProjectUseCase, built from a single VideoProjectExporter. create stores
 * the exporter provider, and each get resolves it and constructs the use case through newInstance.
 */
package com.torlavio.unfold.video_editor.domain.export.usecases;

import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportProjectUseCase_Factory implements Factory<ExportProjectUseCase> {
  private final Provider<VideoProjectExporter> exporterProvider;

  private ExportProjectUseCase_Factory(Provider<VideoProjectExporter> exporterProvider) {
    this.exporterProvider = exporterProvider;
  }

  @Override
  public ExportProjectUseCase get() {
    // A new use case on every call. Whether the exporter is shared depends on how its provider is
    // scoped.
    return newInstance(exporterProvider.get());
  }

  public static ExportProjectUseCase_Factory create(
      Provider<VideoProjectExporter> exporterProvider) {
    return new ExportProjectUseCase_Factory(exporterProvider);
  }

  public static ExportProjectUseCase newInstance(VideoProjectExporter exporter) {
    return new ExportProjectUseCase(exporter);
  }
}
