/*
 * Declares suspending calls to check, save and clear login state and reload user details, plus
 * flows of user and login state.
 */
package com.torlavio.unfold.authentication.sqsp

import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    suspend fun isUserLoggedIn(): Boolean
    suspend fun saveAuthToken(token: String?)
    suspend fun logoutUser(): Boolean
    suspend fun fetchSquarespaceUserId()
    suspend fun refreshAuthUserDetails()
    val authUser: Flow<AuthUser?>
    val authentication: Flow<Authentication>
}
