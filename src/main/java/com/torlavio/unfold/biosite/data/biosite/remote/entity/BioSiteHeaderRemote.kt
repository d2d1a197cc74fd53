/*
 * Carries the header content of a bio site: name, bio, and cover and profile photo strings. Every
 * field is nullable, so partial JSON still maps.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class BioSiteHeaderRemote(
    val name: String? = null,
    val bio: String? = null,
    @SerializedName("cover_photo") val coverPhoto: String? = null,
    @SerializedName("profile_photo") val profilePhoto: String? = null
)
