package com.torlavio.unfold.developersettings.di;

/**
 * Adds no bindings of its own; it only includes the internal DeveloperSettingsModule.
 */
@dagger.Module(
    includes = DeveloperSettingsModule.class
)
public final class HiltWrapper_DeveloperSettingsModule {
}
