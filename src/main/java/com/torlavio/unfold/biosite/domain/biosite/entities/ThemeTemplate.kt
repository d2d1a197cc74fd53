/*
 * Holds a theme template id and an optional default link layout id.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class ThemeTemplate(
    val id: String,
    val defaultLinkLayoutId: String? = null
)
