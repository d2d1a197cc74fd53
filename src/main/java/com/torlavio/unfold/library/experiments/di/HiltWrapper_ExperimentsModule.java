/*
 * Installs ExperimentsModule into the SingletonComponent through its includes entry, which makes
 * every binding that module declares available from the application-wide component.
 */
package com.torlavio.unfold.library.experiments.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ExperimentsModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = ExperimentsModule.class
)
public final class HiltWrapper_ExperimentsModule {
}
