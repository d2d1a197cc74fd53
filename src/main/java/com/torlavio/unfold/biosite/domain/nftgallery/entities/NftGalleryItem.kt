package com.torlavio.unfold.biosite.domain.nftgallery.entities

/**
 * One NFT of a wallet, as the gallery section shows it.
 */
data class NftGalleryItem(
    val name: String,
    val imageUrl: String,
    val collectionName: String,
)
