/*
 * Wraps the icon list, which Gson reads from the JSON key link_icons.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableIconsRemote(
    @SerializedName("link_icons")
    val linkIcons: List<AvailableIconRemote>
)
