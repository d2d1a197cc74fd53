package com.torlavio.unfold.planner.domain.auth.entity

import java.io.Serializable

/**
 * An Instagram professional account linked to one of the user's Facebook pages.
 */
data class BusinessAccount(
    val id: String,
    val username: String,
    val profilePictureUrl: String?,
) : Serializable
