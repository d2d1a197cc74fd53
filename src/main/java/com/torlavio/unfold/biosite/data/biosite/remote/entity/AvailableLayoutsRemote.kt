/*
 * Remote layout catalogue: the layout entries plus category names keyed by string.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableLayoutsRemote(
    @SerializedName("category_names")
    val categoryNames: Map<String, AvailableCategoryName>,
    @SerializedName(
        value = "link_layouts",
        alternate = ["header_layouts"]
    )
    val layouts: List<AvailableLayoutRemote>
)
