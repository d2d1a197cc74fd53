/*
 * A serializable picker family: its name, aspect ratio, button, and collection strings.
 */
package com.torlavio.unfold.discovery.domain.templatepicker.entity

import java.io.Serializable

data class TemplatePickerFamily(
    val name: String,
    val aspectRatio: String,
    val button: TemplatePickerFamilyButton,
    val collections: List<String>
) : Serializable
