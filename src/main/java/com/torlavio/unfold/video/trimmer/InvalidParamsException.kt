/*
 * Thrown when params have no output path even though trimming is not skipped; the message is
 * fixed.
 */
package com.torlavio.unfold.video.trimmer

data class InvalidParamsException(
    override val params: VideoTrimmerParams,
) : VideoTrimmerException(
    params,
    message = "`VideoTrimmerParams.output` must be provided if the trimming is not being skipped!",
    null,
) {

    override val message: String
        get() = checkNotNull(super.message)
}
