package com.torlavio.unfold.biosite.domain.auth

/**
 * Single shared instance, so its stack trace is captured only once.
 */
object UnauthorizedUserException : SecurityException() {
    // Keeps the singleton on deserialization
    private fun readResolve(): Any = UnauthorizedUserException
}
