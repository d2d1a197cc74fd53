package com.torlavio.unfold.sdui.domain

import kotlinx.coroutines.flow.Flow

/**
 * What SDUI nodes need to know about the user they render for: the member account that per-user
 * flags are kept under, and whether that user is signed in.
 */
interface SduiEnvironmentRepository {

    /**
     * Empty while no member account is known.
     */
    val memberAccountId: String

    suspend fun isUserLoggedIn(): Boolean

    fun userAuthenticationState(): Flow<AuthenticationState>
}
