/*
 * Gson request body for copySingleAsset, serialising the source as image_source_url.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

import com.google.gson.annotations.SerializedName

data class CopySingleAssetRequest(
    @SerializedName("image_source_url")
    val imageSourceUrl: String
)
