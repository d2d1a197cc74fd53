/*
 * Publish states: upload progress, success carrying check attempts, or an error whose attempts,
 * title and message are all optional.
 */
package com.torlavio.unfold.planner.domain.media.entity

sealed class PublishState {

    data class Uploading(
        val percentage: Float,
    ) : PublishState()

    data class Success(
        val checkAttempts: Long
    ) : PublishState()

    data class Error(
        val checkAttempts: Long? = null,
        val title: String? = null,
        val message: String? = null,
    ) : PublishState()
}
