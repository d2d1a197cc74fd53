/*
 * Module whose only role is to pull in AnalyticsMonitorModule's bindings.
 */
package com.torlavio.unfold.analyticsmonitor;

@dagger.Module(
    includes = AnalyticsMonitorModule.class
)
public final class HiltWrapper_AnalyticsMonitorModule {
}
