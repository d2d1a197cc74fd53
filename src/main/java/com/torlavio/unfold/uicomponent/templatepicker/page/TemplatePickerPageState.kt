package com.torlavio.unfold.uicomponent.templatepicker.page

import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton

/**
 * One family's page: a button for each of its collections (by group id, in the family's order),
 * the grid rows of their templates, and the aspect ratio the cards show.
 */
data class TemplatePickerPageState(
    val tabs: Map<String, TemplatePickerFamilyButton>,
    val templates: List<TemplateAdapterItem>,
    val aspectRatio: String
)
