/*
 * Empty Dagger module whose only role is to include BioSiteDataModule.
 */
package com.torlavio.unfold.biosite.data.di;

import dagger.Module;

@Module(
    includes = BioSiteDataModule.class
)
public final class HiltWrapper_BioSiteDataModule {
}
