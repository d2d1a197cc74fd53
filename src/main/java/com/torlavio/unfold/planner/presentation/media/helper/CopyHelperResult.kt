/*
 * Holds the copied file's internal path and its resolved MIME type.
 */
package com.torlavio.unfold.planner.presentation.media.helper

data class CopyHelperResult(
    val internalMediaPath: String,
    val mimeType: String,
)
