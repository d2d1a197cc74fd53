/*
 * Pairs a video's streaming URL with its poster image URL, read from snake_case JSON keys.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class VideoAssetContainerRemote(
        @SerializedName("streaming_url")
        val streamingUrl: String,
        @SerializedName("poster_img_url")
        val posterImgUrl: String
)
