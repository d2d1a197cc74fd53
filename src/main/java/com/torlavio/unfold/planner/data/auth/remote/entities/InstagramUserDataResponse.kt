/*
 * Holds an Instagram user's id and username; JSON keys match property names.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

data class InstagramUserDataResponse(val id: String, val username: String)
