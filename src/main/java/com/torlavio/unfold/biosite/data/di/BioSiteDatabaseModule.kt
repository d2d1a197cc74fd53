/*
 * Opens the bio site Room database once for the app and hands its three DAOs to Hilt.
 */
package com.torlavio.unfold.biosite.data.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object BioSiteDatabaseModule {

    /**
     * "bio_site" is the database file name; renaming it makes Room open a new, empty database.
     */
    @Provides
    @Singleton
    fun providesBioSiteDatabase(application: Application): BioSiteDatabase = Room
        .databaseBuilder(application, BioSiteDatabase::class.java, "bio_site")
        .build()

    /**
     * The DAO bindings are unscoped, but each call asks the one database, which returns its own
     * lazily built DAO, so all injections share it.
     */
    @Provides
    fun providesBioSiteDao(db: BioSiteDatabase): BioSiteDao = db.bioSiteDao()

    @Provides
    fun providesBioSiteDraftAssetDao(db: BioSiteDatabase): BioSiteDraftAssetDao = db.bioSiteDraftAssetDao()

    @Provides
    fun providesNftGalleryDao(db: BioSiteDatabase): NftGalleryDao = db.nftGalleryDao()
}
