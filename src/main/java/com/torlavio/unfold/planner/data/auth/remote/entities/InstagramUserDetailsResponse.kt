/*
 * Holds only the id field of an Instagram user response.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

data class InstagramUserDetailsResponse(val id: String)
