/*
 * Constructs OnExportIntentEventHandler for Dagger from a VideoTimelineProjectExporter and an
 * ErrorReporter. create captures both providers; each get call then asks each provider for a value
 * and passes the pair to newInstance, which calls the handler constructor. No handler is cached
 * here, so each get yields a new handler and sharing of the exporter or reporter rests with their
 * bindings.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export;

import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnExportIntentEventHandler_Factory implements Factory<OnExportIntentEventHandler> {
  /**
   * Both providers are resolved only inside get, one value each per call, in the order exporter
   * then reporter.
   */
  private final Provider<VideoTimelineProjectExporter> timelineProjectExporterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private OnExportIntentEventHandler_Factory(
      Provider<VideoTimelineProjectExporter> timelineProjectExporterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.timelineProjectExporterProvider = timelineProjectExporterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public OnExportIntentEventHandler get() {
    return newInstance(timelineProjectExporterProvider.get(), errorReporterProvider.get());
  }

  public static OnExportIntentEventHandler_Factory create(
      Provider<VideoTimelineProjectExporter> timelineProjectExporterProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new OnExportIntentEventHandler_Factory(timelineProjectExporterProvider, errorReporterProvider);
  }

  /**
   * Argument order matches the handler constructor: exporter first, then error reporter.
   */
  public static OnExportIntentEventHandler newInstance(
      VideoTimelineProjectExporter timelineProjectExporter, ErrorReporter errorReporter) {
    return new OnExportIntentEventHandler(timelineProjectExporter, errorReporter);
  }
}
