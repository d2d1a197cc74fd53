/*
 * Resend request body. Gson with default settings omits a null email.
 */
package com.torlavio.unfold.biosite.data.payments.remote

data class ResendProductRequestBody(
    val email: String?,
)
