/*
 * An empty module whose only role is to include TrackerModule and its bindings.
 */
package com.torlavio.unfold.tracker.di;

import dagger.Module;

@Module(
    includes = {
        TrackerModule.class
    }
)
public final class HiltWrapper_TrackerModule {
}
