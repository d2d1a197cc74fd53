package com.torlavio.unfold.planner.domain.auth.entity

/**
 * An account connected to the planner. connectedTime is when its token was issued, expiresIn the
 * token's lifetime in seconds, and lastAccessTime when the user last switched to it; the account
 * with the largest lastAccessTime is the current one.
 */
sealed class PlannerConnectedAccount {
    abstract val userId: String
    abstract val username: String
    abstract val accountType: PlannerConnectedAccountType
    abstract val profilePictureUrl: String?
    abstract val token: String
    abstract val connectedTime: Long
    abstract val expiresIn: Long
    abstract val lastAccessTime: Long
    abstract val error: Throwable?

    /**
     * True once the token's lifetime has passed at the given time.
     */
    fun isTokenExpired(nowInMillis: Long): Boolean =
        connectedTime + expiresIn * 1000 <= nowInMillis

    data class Instagram(
        override val userId: String,
        override val username: String,
        override val accountType: PlannerConnectedAccountType,
        override val profilePictureUrl: String?,
        override val token: String,
        override val connectedTime: Long,
        override val expiresIn: Long,
        override val lastAccessTime: Long,
        override val error: Throwable?,
    ) : PlannerConnectedAccount()
}
