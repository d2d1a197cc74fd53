package com.torlavio.unfold.planner.data.auth.memory

/**
 * Short-lived auth state of the running app: tokens that the remote service rejected as expired,
 * so the accounts list can flag them until they are refreshed.
 */
interface PlannerAuthInMemoryDataSource {

    fun markTokenExpired(userId: String)

    fun clearTokenExpired(userId: String)

    fun isTokenExpired(userId: String): Boolean
}
