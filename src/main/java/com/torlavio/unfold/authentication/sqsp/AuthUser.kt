/*
 * Holds a user's profile details as an immutable value whose fields all have defaults, so any
 * subset can be supplied.
 */
package com.torlavio.unfold.authentication.sqsp

data class AuthUser(
    val id: Int = 0,
    val uuid: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val squarespaceId: String? = null,
    val brandUUID: String? = null,
    val brandName: String? = null,
    val username: String? = null,
    val createdAt: Long? = null
)
