/*
 * An empty module whose only role is to include AppTrackersModule and its bindings.
 */
package com.torlavio.unfold.tracker.di;

import dagger.Module;

@Module(
    includes = {
        AppTrackersModule.class
    }
)
public final class HiltWrapper_AppTrackersModule {
}
