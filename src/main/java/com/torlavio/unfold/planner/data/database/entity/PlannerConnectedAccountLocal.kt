/*
 * Holds one connected account's identity, token and timing values as an immutable data value with
 * generated equality.
 */
package com.torlavio.unfold.planner.data.database.entity

data class PlannerConnectedAccountLocal(
        val userId : String,
        val username: String,
        val accountType: String,
        val profilePictureUrl: String?,
        val token : String,
        val connectedTime: Long,
        val expiresIn: Long,
        val lastAccessTime: Long
)
