/*
 * Returns the current authentication state at once, as Unauthorized or as Authorized with a token.
 */
package com.torlavio.unfold.biosite.domain.auth.interactors

import com.torlavio.unfold.biosite.domain.auth.entities.Authentication

interface UserAuthenticationProvider {
    fun fetchAuthenticationState(): Authentication
}
