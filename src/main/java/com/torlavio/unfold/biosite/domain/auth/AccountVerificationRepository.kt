package com.torlavio.unfold.biosite.domain.auth

/**
 * Suspending call; the Boolean reports the request outcome to the caller.
 */
interface AccountVerificationRepository {

    /**
     * Requests a verification email.
     */
    suspend fun requestVerificationEmail(): Boolean
}
