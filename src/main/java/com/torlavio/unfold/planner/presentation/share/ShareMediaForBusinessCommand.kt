/*
 * Commands sent to the share screen to report publishing progress, to show the publishing, error
 * and success states, and to close.
 */
package com.torlavio.unfold.planner.presentation.share

import com.torlavio.unfold.architecture.ViewCommand

/**
 * All commands supported by this screen.
 */
sealed class ShareMediaForBusinessCommand : ViewCommand {
    class UpdatePublishProgress(val percentage: Float) : ShareMediaForBusinessCommand()
    data object CloseScreen : ShareMediaForBusinessCommand()
    data object ShowPostPublishing : ShareMediaForBusinessCommand()

    sealed class ShowPostPublishingError : ShareMediaForBusinessCommand() {
        /**
         * Both fields are nullable, so whoever handles this must cope with a missing title or
         * message.
         */
        data class WithTitleAndMessage(val title: String?, val message: String?) : ShowPostPublishingError()
        /**
         * The cause may be null.
         */
        data class WithCause(val cause: Throwable?) : ShowPostPublishingError()
    }

    data object ShowPostPublishingSuccess : ShareMediaForBusinessCommand()
}
