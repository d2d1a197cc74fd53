package com.torlavio.unfold.monitoring.di

import javax.inject.Qualifier

/** Marks the [com.torlavio.unfold.monitoring.reporter.ErrorReporter] that only logs, which the other reporters fall back on. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MonitorLogging
