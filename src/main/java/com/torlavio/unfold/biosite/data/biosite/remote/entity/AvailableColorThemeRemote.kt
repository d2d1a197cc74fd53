/*
 * Describes one selectable color theme from the remote data: id, name, category, an icon
 * background and a color set. Gson maps snake_case JSON keys onto the Colors properties through
 * SerializedName, and the other fields use their own names.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableColorThemeRemote(
    val id: String,
    val name: String,
    val category: String,
    val icon: Icon,
    val colors: Colors,
) {
    data class Icon(
        val background: ColorThemeAssetRemote,
    )

    /**
     * Only the link thumbnail colors are nullable, so a theme may leave them out.
     */
    data class Colors(
        val background: ColorThemeAssetRemote,
        val text: ColorThemeAssetRemote.Color,
        @SerializedName("button_background")
        val buttonBackground: ColorThemeAssetRemote.Color,
        @SerializedName("button_text")
        val buttonText: ColorThemeAssetRemote.Color,
        @SerializedName("link_thumbnail_text")
        val linkThumbnailText: ColorThemeAssetRemote.Color?,
        @SerializedName("link_thumbnail_background")
        val linkThumbnailBackground: ColorThemeAssetRemote.Color?,
    )
}
