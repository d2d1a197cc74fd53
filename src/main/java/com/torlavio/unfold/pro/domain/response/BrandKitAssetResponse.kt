package com.torlavio.unfold.pro.domain.response

/**
 * A response provided by the server for an asset.
 * This represents basic information about asset status, its link and uuid.
 */
data class BrandKitAssetResponse(
        val status: AssetStatus,
        val link: String,
        val uuid: String?
)
