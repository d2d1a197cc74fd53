/*
 * Body of the verification email response; the repository counts only status "sent" as success.
 */
package com.torlavio.unfold.biosite.data.authentication

data class RequestVerificationEmailResponse(
    val status: String
)
