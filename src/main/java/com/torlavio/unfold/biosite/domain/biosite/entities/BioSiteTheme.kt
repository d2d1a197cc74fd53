/*
 * Immutable value holding a site's visual theme: fonts, template, header layout, background, and
 * the text, button and link-thumbnail colours, plus an id and category.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * Every field defaults to null, so a theme can carry only some settings.
 */
data class BioSiteTheme(
    val primaryFont: Font? = null,
    val secondaryFont: Font? = null,
    val template: ThemeTemplate? = null,
    val headerLayout: HeaderLayout? = null,
    val id: String? = null,
    val category: String? = null,
    val background: Background? = null,
    val text: ColorThemeAsset.Color? = null,
    val buttonBackground: ColorThemeAsset.Color? = null,
    val buttonText: ColorThemeAsset.Color? = null,
    val linkThumbnailText: ColorThemeAsset.Color? = null,
    val linkThumbnailBackground: ColorThemeAsset.Color? = null
) {

    companion object {
        const val CUSTOM = "custom"
    }
}
