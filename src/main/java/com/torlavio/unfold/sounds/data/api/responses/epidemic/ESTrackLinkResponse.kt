package com.torlavio.unfold.sounds.data.api.responses.epidemic

/**
 * A short-lived link to a track's stream or file.
 */
data class ESTrackLinkResponse(
    val url: String,
    val expires: String? = null,
)
