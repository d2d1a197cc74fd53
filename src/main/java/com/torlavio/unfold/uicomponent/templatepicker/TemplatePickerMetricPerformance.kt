package com.torlavio.unfold.uicomponent.templatepicker

/**
 * Times how long the template picker takes to show its families, for one aspect ratio; only the
 * first stop after a start is reported.
 */
interface TemplatePickerMetricPerformance {
    fun start(aspectRatio: String)
    fun stop()
}
