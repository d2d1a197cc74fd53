/*
 * Caches the NFT list in Room so it can be read back when the server can't be reached.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery.local

import javax.inject.Inject

internal class NftGalleryLocalDataSourceImpl @Inject constructor(
    private val dao: NftGalleryDao
) : NftGalleryLocalDataSource {

    override suspend fun loadNftGallery(): List<NftGalleryItemLocal> = dao.loadNftGallery()

    override suspend fun saveNftGallery(items: List<NftGalleryItemLocal>) {
        // Clearing first drops items missing from the new list. The delete and the insert are
        // separate calls.
        dao.deleteAll()
        dao.saveNftGallery(items)
    }
}
