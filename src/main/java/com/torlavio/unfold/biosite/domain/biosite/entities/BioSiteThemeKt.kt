/*
 * Merges partial theme changes into a theme that may not exist yet, always returning a non-null
 * BioSiteTheme, while JvmName fixes the class name Java callers see.
 */
@file:JvmName("BioSiteThemeKt")

package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * A null argument means keep the current value, so this cannot clear a field back to null. For
 * example, passing only buttonText to a theme with fonts set keeps the fonts and replaces
 * buttonText.
 */
fun BioSiteTheme?.updateOrCreate(
    primaryFont: Font? = null,
    secondaryFont: Font? = null,
    template: ThemeTemplate? = null,
    headerLayout: HeaderLayout? = null,
    id: String? = null,
    category: String? = null,
    background: Background? = null,
    text: ColorThemeAsset.Color? = null,
    buttonBackground: ColorThemeAsset.Color? = null,
    buttonText: ColorThemeAsset.Color? = null,
    linkThumbnailText: ColorThemeAsset.Color? = null,
    linkThumbnailBackground: ColorThemeAsset.Color? = null
): BioSiteTheme {
    // When the receiver is null, the safe call skips copy and the elvis builds a fresh theme from
    // the arguments alone, leaving every unpassed field null.
    return this?.copy(
        primaryFont = primaryFont ?: this.primaryFont,
        secondaryFont = secondaryFont ?: this.secondaryFont,
        template = template ?: this.template,
        headerLayout = headerLayout ?: this.headerLayout,
        id = id ?: this.id,
        category = category ?: this.category,
        background = background ?: this.background,
        text = text ?: this.text,
        buttonBackground = buttonBackground ?: this.buttonBackground,
        buttonText = buttonText ?: this.buttonText,
        linkThumbnailText = linkThumbnailText ?: this.linkThumbnailText,
        linkThumbnailBackground = linkThumbnailBackground ?: this.linkThumbnailBackground
    ) ?: BioSiteTheme(
        primaryFont = primaryFont,
        secondaryFont = secondaryFont,
        template = template,
        headerLayout = headerLayout,
        id = id,
        category = category,
        background = background,
        text = text,
        buttonBackground = buttonBackground,
        buttonText = buttonText,
        linkThumbnailText = linkThumbnailText,
        linkThumbnailBackground = linkThumbnailBackground
    )
}
