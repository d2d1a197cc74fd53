/*
 * Describes a library icon by name, analytics id and URL; it is Serializable so it can pass
 * through Java serialization, and style falls back to DEFAULT when omitted.
 */
package com.torlavio.unfold.biosite.domain.iconlibrary.entities

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon

import java.io.Serializable

data class Icon(
    val name: String,
    val analyticsId: String,
    val url: String,
    val style: AvailableIcon.Style = AvailableIcon.Style.DEFAULT,
) : Serializable
