package com.torlavio.unfold.domain.media

/**
 * Where the import of one media file stands: its progress from 0 to 1, done, or failed with the
 * cause when one is known.
 */
sealed class MediaImportState {

    data class ImportProgress(val progress: Float) : MediaImportState()

    data object ImportSuccess : MediaImportState()

    sealed class ImportFailure(open val cause: Throwable?) : MediaImportState() {

        data class InvalidMediaType(override val cause: Throwable?) : ImportFailure(cause)

        data class NoMediaFound(override val cause: Throwable?) : ImportFailure(cause)

        data class ProcessingError(override val cause: Throwable?) : ImportFailure(cause)

        data class UnknownError(override val cause: Throwable?) : ImportFailure(cause)
    }
}
