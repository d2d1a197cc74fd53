/*
 * Serializable display state for a family's button. Only the text is required; the defaults give a
 * fixed text colour, no background or image, no selection, and a templatesSize of zero.
 */
package com.torlavio.unfold.discovery.domain.templatepicker.entity

import java.io.Serializable

data class TemplatePickerFamilyButton(
    val text: String,
    val textColor: String = "#010101",
    val background: String? = null,
    val backgroundImagePath: String? = null,
    val isSelected: Boolean = false,
    val showSelectionIndicator: Boolean = false,
    val templatesSize: Int = 0
) : Serializable
