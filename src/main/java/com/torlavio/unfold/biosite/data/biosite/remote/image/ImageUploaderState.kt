/*
 * Upload states: a per-image response or failure, a preparing marker, and a final Completed that
 * either succeeded or holds a list of exceptions.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image

sealed class ImageUploaderState {

    data class ImageSendingCompleted(val response: String) : ImageUploaderState()

    data class ImageSendingIssue(val issue: Exception) : ImageUploaderState()

    data object PreparingToRun : ImageUploaderState()

    sealed class Completed : ImageUploaderState() {

        data object Successfully : Completed()

        data class WithError(val issues: List<Exception>) : Completed()
    }
}
