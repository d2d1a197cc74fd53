/*
 * Maps the allow_public JSON flag onto a non-null Boolean property.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class UserSettingsRemote(
        @SerializedName("allow_public")
        val allowPublic: Boolean
)
