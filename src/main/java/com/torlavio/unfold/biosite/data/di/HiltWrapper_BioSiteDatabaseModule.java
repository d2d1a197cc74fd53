/*
 * Empty Dagger module whose only role is to include BioSiteDatabaseModule.
 */
package com.torlavio.unfold.biosite.data.di;

import dagger.Module;

@Module(
    includes = BioSiteDatabaseModule.class
)
public final class HiltWrapper_BioSiteDatabaseModule {
}
