package com.torlavio.unfold.export.exception

/**
 * Failures of an export that the editors tell apart when they show the error: the video editor and the story
 * editor give insufficient storage its own message and every other cause the generic one.
 */
sealed class UnfoldExportException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** The device has no room left for the exported files. */
    class InsufficientStorage(cause: Throwable? = null) :
        UnfoldExportException("Not enough storage to export", cause)
}
