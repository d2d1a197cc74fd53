/*
 * Holds a profile picture's ref and status, both null when unset.
 */
package com.torlavio.unfold.pro.domain.response

data class ProfilePicture(
    val ref: String? = null,
    val status: String? = null
)
