/*
 * Models a selectable icon holding one URL per style, readable only through getUrl.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableIcon(
    val id: String,
    val name: String,
    val category: Category,
    private val defaultUrl: String,
    private val darkUrl: String,
    private val lightUrl: String
) {
    /**
     * Exhaustive when: a new Style constant needs its own URL here to compile.
     */
    fun getUrl(style: Style) = when (style) {
        Style.DEFAULT -> defaultUrl
        Style.DARK -> darkUrl
        Style.LIGHT -> lightUrl
    }

    enum class Style {
        DEFAULT, DARK, LIGHT
    }

    enum class Category(val sortIndex: Int) {
        SOCIAL(0), VIDEO(1), MUSIC(2), SUPPORT(3), OTHER(4)
    }
}
