package com.torlavio.unfold.biosite.domain.biosite.interactors

/**
 * The result of checking a bio site handle (the custom part of its url).
 */
sealed class UrlValidation {
    data object Empty : UrlValidation()
    data object InProgress : UrlValidation()
    data object Success : UrlValidation()

    /**
     * The check itself failed (for instance no connection); the handle may still be free.
     */
    data class Error(val error: Throwable) : UrlValidation()

    sealed class Failure : UrlValidation() {
        data object HandleInvalid : Failure()
        data object HandleUnavailable : Failure()
        data object HandleTooLong : Failure()
    }
}
