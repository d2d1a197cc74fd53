/*
 * Base for posting results that carry user-facing error text.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

open class InstagramAutomaticPostingError(
    val errorTitle: String? = null,
    val errorMessage: String? = null
) {

    /**
     * True when either text is non-empty, so whitespace alone counts.
     */
    fun hasError() = errorTitle.isNullOrEmpty().not() or errorMessage.isNullOrEmpty().not()
}
