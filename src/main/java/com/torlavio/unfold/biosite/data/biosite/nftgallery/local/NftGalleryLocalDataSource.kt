package com.torlavio.unfold.biosite.data.biosite.nftgallery.local

/**
 * The cache of the last wallet's NFTs, read when the server can't be reached.
 */
internal interface NftGalleryLocalDataSource {

    suspend fun loadNftGallery(): List<NftGalleryItemLocal>

    /**
     * Replaces what the cache holds with [items].
     */
    suspend fun saveNftGallery(items: List<NftGalleryItemLocal>)
}
