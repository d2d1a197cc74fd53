package com.torlavio.unfold.uicomponent.templatepicker.page

import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily

/**
 * Times how long one page of the template picker takes to show the templates of its family; only
 * the first stop after a start is reported.
 */
interface TemplatePickerPageMetricPerformance {
    fun start(family: TemplatePickerFamily)
    fun stop()
}
