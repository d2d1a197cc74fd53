package com.torlavio.unfold.biosite.domain.nftgallery.services

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem

interface NftGalleryRepository {

    /**
     * The site with its NFT gallery sections' wallet addresses protected and their items filled in.
     */
    suspend fun decorateBioSite(bioSite: BioSite): BioSite

    suspend fun getNftGallery(walletAddress: String): List<NftGalleryItem>
}
