/*
 * Dagger module whose only role is pulling in HomeNavigationTrackerModule's bindings.
 */
package com.torlavio.unfold.di.modules;

@dagger.Module(
    includes = HomeNavigationTrackerModule.class
)
public final class HiltWrapper_HomeNavigationTrackerModule {
}
