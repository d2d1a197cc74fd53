package com.torlavio.unfold.domain.auth

/**
 * Tells whether the user must create an account before going on: at the app's start, or after an
 * export of premium content ([isPremiumAction]).
 */
interface SignUpWallUseCase {
    suspend fun execute(isPremiumAction: Boolean = false): Boolean
}
