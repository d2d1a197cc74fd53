package com.torlavio.unfold.biosite.data.biosite.nftgallery.remote

import com.google.gson.annotations.SerializedName

/**
 * The NFTs that a wallet holds, as the bio site server lists them.
 */
data class NftGalleryRemote(
    val assets: List<Asset>
) {
    data class Asset(
        val name: String,
        @SerializedName("image_url") val imageUrl: String,
        val collection: Collection
    )

    data class Collection(
        val name: String
    )
}
