package com.torlavio.unfold.tracker.export

import com.torlavio.unfold.tracker.ExportDestination

/**
 * The export events of a planner media (one photo or one video post).
 */
interface PlannerExportEventHandler {
    fun userViewedExportOptions(isVideo: Boolean)

    fun userSuccessfullyExportedContent(destination: ExportDestination, exportLocation: String, isVideo: Boolean)

    fun logExportError(cause: Throwable)
}
