/*
 * Sealed states of media creation: upload progress, a created container's id, or an error with
 * optional title and message.
 */
package com.torlavio.unfold.planner.domain.media.entity

sealed class CreateMediaState {

    class Uploading(
        val percentage: Float,
    ) : CreateMediaState()

    class Created(
        val containerId: Long,
    ) : CreateMediaState()

    class Error(
        val title: String? = null,
        val message: String? = null,
    ) : CreateMediaState()
}
