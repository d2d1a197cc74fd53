package com.torlavio.unfold.monitoring.di

import com.torlavio.unfold.monitoring.metadata.FirebaseMonitorMetadata
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.monitoring.reporter.FirebaseErrorReporter
import com.torlavio.unfold.monitoring.reporter.TimberErrorReporter
import dagger.Binds
import dagger.Module

/**
 * The app reports errors to Crashlytics ([FirebaseErrorReporter]), which falls back on the
 * logging reporter ([MonitorLogging]) when it fails.
 */
@Module
internal abstract class MonitoringModule {

    @Binds
    abstract fun errorReporter(reporter: FirebaseErrorReporter): ErrorReporter

    @Binds
    @MonitorLogging
    abstract fun loggingErrorReporter(reporter: TimberErrorReporter): ErrorReporter

    @Binds
    abstract fun monitorMetadata(metadata: FirebaseMonitorMetadata): MonitorMetadata
}
