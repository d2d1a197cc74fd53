package com.torlavio.unfold.uicomponent.templatepicker

import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton

/**
 * The picker's families: one button and one pager page each, in the same order (the pager puts
 * the favorite page before them).
 */
data class TemplatePickerState(
    val familyButtons: List<TemplatePickerFamilyButton>,
    val pages: List<TemplatePickerFamily>
)
