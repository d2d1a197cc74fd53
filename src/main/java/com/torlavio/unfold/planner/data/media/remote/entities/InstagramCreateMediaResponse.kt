/*
 * Result of the create step, holding either a container id or error texts. The error texts are
 * taken from a Graph error body through fromError.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.planner.data.common.remote.entities.FacebookErrorResponse

/**
 * containerId keeps its -1 default when built by fromError.
 */
class InstagramCreateMediaResponse(
    @SerializedName("container_id") val containerId: Long = -1,
    errorTitle: String? = null,
    errorMessage: String? = null
) : InstagramAutomaticPostingError(
    errorTitle = errorTitle,
    errorMessage = errorMessage
){

    companion object {
        /**
         * If the body has no error object, both texts are null and hasError returns false.
         */
        fun fromError(errorResponse: FacebookErrorResponse) = InstagramCreateMediaResponse(
            errorTitle = errorResponse.error?.errorUserTitle,
            errorMessage = errorResponse.error?.errorUserMessage
        )
    }
}
