package com.torlavio.unfold.monitoring.di;

/**
 * Adds no bindings of its own; it only includes the internal MonitoringModule.
 */
@dagger.Module(
    includes = MonitoringModule.class
)
public final class HiltWrapper_MonitoringModule {
}
