/*
 * Response body of both BioSiteDraftApi calls, holding a single URL.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

data class DraftImageUploadResponse(
    val url: String
)
