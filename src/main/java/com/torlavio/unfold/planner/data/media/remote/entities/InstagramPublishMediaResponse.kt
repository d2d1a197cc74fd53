/*
 * Result of the publish step, holding the new post id on success or error texts taken from a Graph
 * error body.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.planner.data.common.remote.entities.FacebookErrorResponse

class InstagramPublishMediaResponse(
    @SerializedName("post_id") val postId: Long? = null,
    errorTitle: String? = null,
    errorMessage: String? = null
) : InstagramAutomaticPostingError(
    errorTitle = errorTitle,
    errorMessage = errorMessage
){

    companion object {
        fun fromError(errorResponse: FacebookErrorResponse) = InstagramPublishMediaResponse(
            errorTitle = errorResponse.error?.errorUserTitle,
            errorMessage = errorResponse.error?.errorUserMessage
        )
    }

    /**
     * Ready only when a post id is set. A result built by fromError never sets one, so it is never
     * ready.
     */
    fun isReady(): Boolean = postId != null
}
