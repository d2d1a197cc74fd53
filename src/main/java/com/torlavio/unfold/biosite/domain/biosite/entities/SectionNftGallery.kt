/*
 * Holds an NFT gallery's wallet, title and preview image strings, all optional.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionNftGallery(
    val walletAddress: String? = null,
    val galleryTitle: String? = null,
    val imagePreviews: List<String>? = null,
)
