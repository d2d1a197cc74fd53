package com.torlavio.unfold.planner.domain.exception

/**
 * Failures of the planner's data layer that the screens tell apart.
 */
sealed class PlannerException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * The account's access token has expired or was revoked; the account must sign in again.
     */
    object TokenExpired : PlannerException("The access token of the connected account has expired") {
        private fun readResolve(): Any = TokenExpired
    }

    /**
     * The device has no network connection.
     */
    object NoConnection : PlannerException("No network connection") {
        private fun readResolve(): Any = NoConnection
    }

    /**
     * Any other failure, kept with its cause.
     */
    class Unknown(cause: Throwable?) : PlannerException(cause?.message, cause)
}
