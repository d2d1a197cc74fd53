/*
 * Top-level error payload whose error field Gson fills with an ErrorBody.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

data class NetworkErrorResponse(
    val error: ErrorBody
)
