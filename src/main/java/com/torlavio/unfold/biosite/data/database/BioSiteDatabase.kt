/*
 * Room database with one table per listed entity. It hands out one DAO for each, and Room
 * generates the concrete class.
 */
package com.torlavio.unfold.biosite.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAsset
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryItemLocal

/**
 * The stored bio sites, the uploaded draft assets and the NFT gallery cache.
 */
@Database(
    entities = [BioSiteLocal::class, BioSiteDraftAsset::class, NftGalleryItemLocal::class],
    version = 1,
    exportSchema = true
)
/**
 * Room compares the stored schema with version 1, so changing an entity needs a higher version and
 * a migration. exportSchema writes each version's schema at build time.
 */
internal abstract class BioSiteDatabase : RoomDatabase() {

    abstract fun bioSiteDao(): BioSiteDao

    abstract fun bioSiteDraftAssetDao(): BioSiteDraftAssetDao

    abstract fun nftGalleryDao(): NftGalleryDao
}
