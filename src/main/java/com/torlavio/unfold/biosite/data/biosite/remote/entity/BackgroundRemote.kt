/*
 * Models a bio site background as received from the remote API, with one sealed subclass for each
 * kind of background. The companion builds the Gson type adapter factory that picks which subclass
 * to build from a JSON type label.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

sealed class BackgroundRemote {

    data class SolidBackground(
        val color: String
    ) : BackgroundRemote()

    data class GradientBackground(
        val axis: String,
        val colors: List<ColorRemote>
    ) : BackgroundRemote()

    /**
     * Only the mobile video asset is required; desktop and color are nullable, so the JSON may
     * leave them out.
     */
    data class StockVideoBackground(
        val id: String,
        val appearance: String,
        val mobile: VideoAssetContainerRemote,
        val desktop: VideoAssetContainerRemote? = null,
        val color: String? = null
    ) : BackgroundRemote()

    data class StockImageBackground(
        val id: String,
        val appearance: String,
        val url: String,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        val color: String? = null
    ) : BackgroundRemote()

    companion object {
        fun createTypeAdapterFactory(): TypeAdapterFactory {
            // The value of the "type" field picks the subclass, so "stock_video" gives
            // StockVideoBackground; these four labels are the only ones mapped.
            return RuntimeTypeAdapterFactory.of(BackgroundRemote::class.java, "type")
                .registerSubtype(SolidBackground::class.java, "solid")
                .registerSubtype(GradientBackground::class.java, "gradient")
                .registerSubtype(StockVideoBackground::class.java, "stock_video")
                .registerSubtype(StockImageBackground::class.java, "stock_image")
        }
    }
}
