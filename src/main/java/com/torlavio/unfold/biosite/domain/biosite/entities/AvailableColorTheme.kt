/*
 * Holds one selectable color theme as immutable data, pairing an icon preview with the full color
 * set; backgrounds accept any ColorThemeAsset, while every other entry requires its nested Color
 * type.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableColorTheme(
    val id: String,
    val name: String,
    val category: String,
    val defaultCategoryName: String,
    val icon: Icon,
    val colors: Colors,
    val isSelected: Boolean = false
) {
    data class Icon(
        val background: ColorThemeAsset,
        val onBackgroundColor: ColorThemeAsset.Color
    )

    data class Colors(
        val background: ColorThemeAsset,
        val text: ColorThemeAsset.Color,
        val buttonBackground: ColorThemeAsset.Color,
        val buttonText: ColorThemeAsset.Color,
        val linkThumbnailText: ColorThemeAsset.Color? = null,
        val linkThumbnailBackground: ColorThemeAsset.Color? = null
    )
}
