/*
 * Wires the discovery data layer into Dagger: the abstract @Binds methods map each interface to
 * its implementation, and the companion object builds the objects that need code, the Retrofit API
 * and the Room database. Every binding is @Singleton, so all consumers in the component share one
 * instance of each. The legacy TemplatePreviewRepository binding carries @TemplateDataKitLegacy,
 * so it only serves requests that use that qualifier.
 */
package com.torlavio.unfold.discovery.data.di

import android.app.Application

import androidx.room.Room

import com.torlavio.unfold.discovery.data.api.MobileAssetDeclarativeUiAPI
import com.torlavio.unfold.discovery.data.catalog.DiscoveryTemplateRepositoryImpl
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionLocalDataSource
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionLocalDataSourceImpl
import com.torlavio.unfold.discovery.data.catalog.remote.DiscoverScreenRemoteDataSourceImpl
import com.torlavio.unfold.discovery.data.catalog.remote.DiscoverScreenSectionRemoteDataSource
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabaseMigrations
import com.torlavio.unfold.discovery.data.templatepicker.TemplatePreviewRepositoryLegacyBridge
import com.torlavio.unfold.discovery.data.templatepicker.remote.TemplatePickerRemoteDataSource
import com.torlavio.unfold.discovery.data.templatepicker.remote.TemplatePickerRemoteDataSourceImpl
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.MOBILE_ASSETS
import com.torlavio.unfold.templatedatakit.TemplateDataKitLegacy
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import unnamed.CommonUtils

@Module
internal abstract class DiscoveryModule {

    /**
     * Requests for the remote data source interface get DiscoverScreenRemoteDataSourceImpl, which
     * Dagger builds through its own injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindsDiscoverScreenSectionRemoteDataSource(
        implementation: DiscoverScreenRemoteDataSourceImpl
    ): DiscoverScreenSectionRemoteDataSource


    @Binds
    @Singleton
    abstract fun bindsDiscoverScreenSectionLocalDataSource(
        implementation: DiscoverScreenSectionLocalDataSourceImpl
    ): DiscoverScreenSectionLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsDiscoveryRepository(implementation: DiscoveryTemplateRepositoryImpl): DiscoveryTemplateRepository

    @Binds
    @Singleton
    abstract fun bindsTemplatePickerRemoteDataSource(
        implementation: TemplatePickerRemoteDataSourceImpl
    ): TemplatePickerRemoteDataSource

    /**
     * Requests for the legacy TemplatePreviewRepository (the one TemplateDataKitModule's router
     * falls back to) get the bridge, one shared instance per component.
     */
    @Binds
    @Singleton
    @TemplateDataKitLegacy
    abstract fun legacyDataSource(legacyRepository: TemplatePreviewRepositoryLegacyBridge): TemplatePreviewRepository

    companion object {

        @Provides
        @Singleton
        fun providesMobileAssetDeclarativeUiApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetDeclarativeUiAPI {
            return CommonUtils.createService(retrofit, MobileAssetDeclarativeUiAPI::class.java)
        }

        @Provides
        @Singleton
        fun providesTemplateInfoDatabase(application: Application): TemplateInfoDatabase {
            // Uses the application context, which outlives activities; with no destructive
            // fallback set, Room fails on open if an upgrade has no matching migration in
            // TemplateInfoDatabaseMigrations.all.
            return Room.databaseBuilder(
                context = application,
                klass = TemplateInfoDatabase::class.java,
                name = "template-info"
            ).addMigrations(*TemplateInfoDatabaseMigrations.all).build()
        }
    }
}
