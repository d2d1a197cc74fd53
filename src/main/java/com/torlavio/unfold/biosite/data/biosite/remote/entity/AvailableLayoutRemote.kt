/*
 * One remote layout option; Gson maps the snake_case keys icon_selected and icon_unselected onto
 * these camelCase properties.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableLayoutRemote(
    val id: String,
    val category: String,
    @SerializedName("icon_selected")
    val iconSelected: String,
    @SerializedName("icon_unselected")
    val iconUnselected: String,
    val availability: List<String>
)
