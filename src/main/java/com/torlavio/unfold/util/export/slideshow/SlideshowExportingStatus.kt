package com.torlavio.unfold.util.export.slideshow

/**
 * The course of a slideshow export: progress from 0 to 1, then success or the error that ended it.
 */
sealed interface SlideshowExportingStatus {
    data class Progress(val progress: Float) : SlideshowExportingStatus
    data object Success : SlideshowExportingStatus
    data class Error(val throwable: Throwable) : SlideshowExportingStatus
}
