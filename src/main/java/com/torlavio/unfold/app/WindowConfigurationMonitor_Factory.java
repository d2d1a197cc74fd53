/*
 * Builds WindowConfigurationMonitor objects from a MonitorMetadata and an ErrorReporter, both
 * resolved through stored providers each time get is called, so every call returns a new monitor.
 */
package com.torlavio.unfold.app;

import com.torlavio.unfold.monitoring.metadata.MonitorMetadata;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WindowConfigurationMonitor_Factory implements Factory<WindowConfigurationMonitor> {
  private final Provider<MonitorMetadata> monitorMetadataProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private WindowConfigurationMonitor_Factory(Provider<MonitorMetadata> monitorMetadataProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.monitorMetadataProvider = monitorMetadataProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Unlike the application configurator's factory, this one resolves both dependencies eagerly, so
   * get immediately builds or fetches them: metadata first, then reporter, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public WindowConfigurationMonitor get() {
    return newInstance(monitorMetadataProvider.get(), errorReporterProvider.get());
  }

  public static WindowConfigurationMonitor_Factory create(
      Provider<MonitorMetadata> monitorMetadataProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new WindowConfigurationMonitor_Factory(monitorMetadataProvider, errorReporterProvider);
  }

  public static WindowConfigurationMonitor newInstance(MonitorMetadata monitorMetadata,
      ErrorReporter errorReporter) {
    return new WindowConfigurationMonitor(monitorMetadata, errorReporter);
  }
}
