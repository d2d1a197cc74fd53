/*
 * Builds PlannerMediaExporter objects for Dagger from three Providers kept in final fields. create
 * only stores the providers. Each later get() call pulls one value from every provider, in
 * parameter order, and passes them to newInstance, which calls the PlannerMediaExporter
 * constructor.
 */
package com.torlavio.unfold.planner.presentation.media.export;

import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager;
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerMediaExporter_Factory implements Factory<PlannerMediaExporter> {
  private final Provider<CropMediaExporter> cropImageExporterProvider;

  /**
   * This provider has the same type as cropImageExporterProvider, so only parameter position tells
   * the image exporter from the video exporter. Swapping the two arguments in create or
   * newInstance would still compile.
   */
  private final Provider<CropMediaExporter> cropVideoExporterProvider;

  private final Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider;

  private PlannerMediaExporter_Factory(
      Provider<CropMediaExporter> cropImageExporterProvider,
      Provider<CropMediaExporter> cropVideoExporterProvider,
      Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider) {
    this.cropImageExporterProvider = cropImageExporterProvider;
    this.cropVideoExporterProvider = cropVideoExporterProvider;
    this.plannerDirectoryManagerProvider = plannerDirectoryManagerProvider;
  }

  @Override
  public PlannerMediaExporter get() {
    // Each call builds a new PlannerMediaExporter. Whether its three dependencies are shared
    // between calls depends on the providers given to create, not on this factory.
    return newInstance(cropImageExporterProvider.get(), cropVideoExporterProvider.get(), plannerDirectoryManagerProvider.get());
  }

  public static PlannerMediaExporter_Factory create(
      Provider<CropMediaExporter> cropImageExporterProvider,
      Provider<CropMediaExporter> cropVideoExporterProvider,
      Provider<PlannerDirectoryManager> plannerDirectoryManagerProvider) {
    return new PlannerMediaExporter_Factory(cropImageExporterProvider, cropVideoExporterProvider, plannerDirectoryManagerProvider);
  }

  public static PlannerMediaExporter newInstance(CropMediaExporter cropImageExporter,
      CropMediaExporter cropVideoExporter, PlannerDirectoryManager plannerDirectoryManager) {
    return new PlannerMediaExporter(cropImageExporter, cropVideoExporter, plannerDirectoryManager);
  }
}
