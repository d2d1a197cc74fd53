/*
 * Sealed set of export outcomes: ongoing progress, the finished output file, or a failure carrying
 * its throwable.
 */
package com.torlavio.unfold.video_template.exporter.data

import java.io.File

sealed interface VideoTemplateExporterState {
    data class Progress(val progressValue: Float) : VideoTemplateExporterState
    data class Completed(val resultMediaFile: File) : VideoTemplateExporterState
    data class Failure(val throwable: Throwable) : VideoTemplateExporterState
}
