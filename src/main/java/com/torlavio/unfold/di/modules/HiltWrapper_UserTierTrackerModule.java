/*
 * Dagger module whose only role is pulling in UserTierTrackerModule's bindings.
 */
package com.torlavio.unfold.di.modules;

@dagger.Module(
    includes = UserTierTrackerModule.class
)
public final class HiltWrapper_UserTierTrackerModule {
}
