/*
 * Fetches the NFTs a wallet holds, with the address placed in the path.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery.remote

import retrofit2.http.GET
import retrofit2.http.Path

interface NftGalleryApi {

    @GET("v2/nft-gallery/{walletAddress}")
    suspend fun fetchNftList(@Path("walletAddress") walletAddress: String): NftGalleryRemote
}
