/*
 * Models an export's three outcomes: cancelled, success carrying the chosen option and its output
 * strings, or failure carrying its cause.
 */
package com.torlavio.unfold.export

import com.torlavio.unfold.export.option.ExportOption

/**
 * Result of an export.
 */
sealed interface ExportResult {
    data object Cancelled : ExportResult
    data class Success(val exportOption: ExportOption, val outputs: List<String>) : ExportResult
    data class Failure(val cause: Throwable) : ExportResult
}
