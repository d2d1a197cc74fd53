/*
 * Gson model of a bio site theme, read from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a key missing from the payload leaves its field null. The text, button and
 * link thumbnail colours are typed as the plain Color subtype of ColorThemeAssetRemote.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class BioSiteThemeRemote(
    @SerializedName("primary_font") val primaryFont: FontRemote? = null,
    @SerializedName("secondary_font") val secondaryFont: FontRemote? = null,
    val template: ThemeTemplateRemote? = null,
    @SerializedName("header_layout") val headerLayout: HeaderLayoutRemote? = null,
    val id: String? = null,
    val category: String? = null,
    val background: BackgroundRemote? = null,
    val text: ColorThemeAssetRemote.Color? = null,
    @SerializedName("button_background") val buttonBackground: ColorThemeAssetRemote.Color? = null,
    @SerializedName("button_text") val buttonText: ColorThemeAssetRemote.Color? = null,
    @SerializedName("link_thumbnail_text")val linkThumbnailText: ColorThemeAssetRemote.Color? = null,
    @SerializedName("link_thumbnail_background")val linkThumbnailBackground: ColorThemeAssetRemote.Color? = null
)
