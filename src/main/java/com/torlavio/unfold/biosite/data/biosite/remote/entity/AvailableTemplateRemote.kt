/*
 * Gson maps one template record: IDs, media URLs and nested content with default layout IDs, a
 * primary and secondary font pair, a color theme and sections. JSON keys come from field names or
 * @SerializedName. Gson does not enforce Kotlin non-null types, so a missing key still arrives as
 * null.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableTemplateRemote(
    val id: String,
    val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("streaming_url") val streamingUrl: String,
    @SerializedName("video_url") val videoUrl: String,
    val content: Content
) {

    data class Fonts(
        val primary: AvailableFontPackRemote.Item,
        val secondary: AvailableFontPackRemote.Item
    )

    data class ColorTheme(
        val id: String,
        val colors: Colors
    )

    /**
     * Platform and link layout ID are nullable, so a section may leave either out.
     */
    data class Section(
        val type: String,
        val platform: String?,
        @SerializedName("link_layout_id") val linkLayoutId: String?
    )

    /**
     * Only the link thumbnail background is declared optional among these colors.
     */
    data class Colors(
        val background: BackgroundRemote,
        val text: ColorThemeAssetRemote.Color,
        @SerializedName("button_background") val buttonBackground: ColorThemeAssetRemote.Color,
        @SerializedName("button_text") val buttonText: ColorThemeAssetRemote.Color,
        @SerializedName("link_thumbnail_background") val linkThumbnailBackground: ColorThemeAssetRemote.Color?
    )

    data class Content(
        @SerializedName("default_link_layout_id") val defaultLinkLayoutId: String,
        @SerializedName("default_header_layout_id") val defaultHeaderLayoutId: String,
        val fonts: Fonts,
        @SerializedName("color_theme") val colorTheme: ColorTheme,
        val sections: List<Section>
    )

}
