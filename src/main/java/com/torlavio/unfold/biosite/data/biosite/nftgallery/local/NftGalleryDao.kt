/*
 * Room access to the cached NFT rows: read them all, insert them, or clear the table.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface NftGalleryDao {

    @Query("SELECT * FROM nft_gallery_item")
    suspend fun loadNftGallery(): List<NftGalleryItemLocal>

    /**
     * A row whose id already exists is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNftGallery(items: List<NftGalleryItemLocal>)

    @Query("DELETE FROM nft_gallery_item")
    suspend fun deleteAll()
}
