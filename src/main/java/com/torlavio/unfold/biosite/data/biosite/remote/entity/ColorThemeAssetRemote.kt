/*
 * Models a theme asset as a sealed set of three kinds: solid colour, stock image or stock video.
 * Each subtype reports a fixed type tag. The factory built in the companion maps a JSON "type"
 * value to the matching subtype when it is registered with Gson.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

sealed class ColorThemeAssetRemote {

    /**
     * The tag each subtype returns must match the string its class is registered under in
     * createTypeAdapterFactory.
     */
    abstract val type: String

    data class Color(val color : String) : ColorThemeAssetRemote() {
        override val type: String = "solid"
    }

    data class Image(
       val id:String?,
       val url:String,
       @SerializedName("thumbnail_url") val thumbnailUrl :String?,
        val color: String? = null
    ) : ColorThemeAssetRemote() {
        override val type: String = "stock_image"
    }

    data class Video(
        val id:String,
        val mobile: VideoAssetContainerRemote,
        val desktop: VideoAssetContainerRemote?,
        val color: String? = null
    ) : ColorThemeAssetRemote() {
        override val type: String = "stock_video"
    }

    companion object {
        fun createTypeAdapterFactory(): TypeAdapterFactory {
            // The JSON field named "type" selects the subtype. A new subtype needs both a type
            // override and a registerSubtype call with the same tag.
            return RuntimeTypeAdapterFactory.of(ColorThemeAssetRemote::class.java, "type", true)
                .registerSubtype(Color::class.java, "solid")
                .registerSubtype(Image::class.java, "stock_image")
                .registerSubtype(Video::class.java, "stock_video")
        }
    }
}
