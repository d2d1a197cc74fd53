package com.torlavio.unfold.biosite.data.biosite.nftgallery.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One NFT of the last wallet fetched; the table holds one wallet at a time.
 */
@Entity(tableName = "nft_gallery_item")
data class NftGalleryItemLocal(
    @PrimaryKey val id: String,
    val name: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "collection_name") val collectionName: String
)
