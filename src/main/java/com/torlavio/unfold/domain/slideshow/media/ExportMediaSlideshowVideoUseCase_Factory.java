/*
 * Builds ExportMediaSlideshowVideoUseCase objects from a video exporter, an export parameters
 * factory and an Android Context, each held as a provider. get resolves all three at call time and
 * passes them to newInstance, which calls the constructor; create only wraps the providers.
 */
package com.torlavio.unfold.domain.slideshow.media;

import android.content.Context;

import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters;
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory;
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportMediaSlideshowVideoUseCase_Factory implements Factory<ExportMediaSlideshowVideoUseCase> {
  private final Provider<SlideshowVideoExporter> slideshowExporterProvider;

  /**
   * The provider carries the full parameterized type, so the bound factory must produce
   * SlideFileExportParameters specifically, not just any export parameters.
   */
  private final Provider<SlideshowExportParametersFactory<SlideFileExportParameters>> exportParametersFactoryProvider;

  private final Provider<Context> contextProvider;

  private ExportMediaSlideshowVideoUseCase_Factory(
      Provider<SlideshowVideoExporter> slideshowExporterProvider,
      Provider<SlideshowExportParametersFactory<SlideFileExportParameters>> exportParametersFactoryProvider,
      Provider<Context> contextProvider) {
    this.slideshowExporterProvider = slideshowExporterProvider;
    this.exportParametersFactoryProvider = exportParametersFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExportMediaSlideshowVideoUseCase get() {
    // Each get resolves a fresh value from every provider, so the Context passed in is whatever
    // the Context binding supplies at that moment.
    return newInstance(slideshowExporterProvider.get(), exportParametersFactoryProvider.get(), contextProvider.get());
  }

  public static ExportMediaSlideshowVideoUseCase_Factory create(
      Provider<SlideshowVideoExporter> slideshowExporterProvider,
      Provider<SlideshowExportParametersFactory<SlideFileExportParameters>> exportParametersFactoryProvider,
      Provider<Context> contextProvider) {
    return new ExportMediaSlideshowVideoUseCase_Factory(slideshowExporterProvider, exportParametersFactoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold an exporter, a parameters factory and a Context build the use
   * case directly.
   */
  public static ExportMediaSlideshowVideoUseCase newInstance(SlideshowVideoExporter slideshowExporter,
      SlideshowExportParametersFactory<SlideFileExportParameters> exportParametersFactory,
      Context context) {
    return new ExportMediaSlideshowVideoUseCase(slideshowExporter, exportParametersFactory, context);
  }
}
