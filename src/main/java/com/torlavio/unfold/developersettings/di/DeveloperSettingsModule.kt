package com.torlavio.unfold.developersettings.di

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.network.di.UseStagingApis
import dagger.Module
import dagger.Provides

/** The developer switches that other modules read as plain values. */
@Module
internal object DeveloperSettingsModule {

    @Provides
    @UseStagingApis
    fun useStagingApis(repository: DeveloperSettingsRepository): Boolean = repository.shouldUseStagingApis()
}
