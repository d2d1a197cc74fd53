/*
 * Each entry's toString wraps its raw name in double braces, so SHOW_PLACEHOLDERS yields
 * {{showPlaceholders}} for substitution.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

/**
 * Named `{{token}}` placeholders in the loader template.
 */
internal enum class Token(private val rawValue: String) {
    SCRIPT("script"),
    CONTENT("content"),
    SHOW_PLACEHOLDERS("showPlaceholders"),
    FONT_PACKS_MANIFEST("fontPacksManifest"),
    LOCALE("locale"),
    VIEWPORT_WIDTH("viewportWidth"),
    ;

    override fun toString(): String = "{{$rawValue}}"
}
