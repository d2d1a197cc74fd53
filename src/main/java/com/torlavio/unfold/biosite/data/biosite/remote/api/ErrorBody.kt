/*
 * Error code and message; Gson leaves either null when absent.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

data class ErrorBody(
    val code: String?,
    val message: String?
)
