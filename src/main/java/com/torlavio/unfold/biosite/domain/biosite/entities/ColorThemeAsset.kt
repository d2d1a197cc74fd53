/*
 * Models a color theme's background as a closed set of variants: video, image, solid color or
 * gradient, so a `when` over it must handle each kind.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

sealed class ColorThemeAsset {

    data class Video(
        val id: String,
        val mobile: VideoAssetContainer,
        val desktop: VideoAssetContainer?,
        val color: String? = null
    ) : ColorThemeAsset()

    data class Image(
        val id: String?,
        val url: String,
        val thumbnailUrl: String,
        val color: String? = null
    ) : ColorThemeAsset()

    data class Color(val color: String) : ColorThemeAsset()

	data class Gradient(
		val axis: Axis,
		val colors: List<Pair<Float, String>>
	) : ColorThemeAsset() {

        enum class Axis { HORIZONTAL, VERTICAL }
    }
}
