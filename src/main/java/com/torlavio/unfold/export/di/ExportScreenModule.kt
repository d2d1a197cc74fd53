/*
 * Binds InstalledAppVerifier to DefaultInstalledAppVerifier in the singleton component, so every
 * injection of the interface receives that class.
 */
package com.torlavio.unfold.export.di

import com.torlavio.unfold.export.helper.verifier.DefaultInstalledAppVerifier
import com.torlavio.unfold.export.helper.verifier.InstalledAppVerifier
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ExportScreenModule {

    @Binds
    fun bindsInstalledAppVerifier(verifier: DefaultInstalledAppVerifier): InstalledAppVerifier
}
