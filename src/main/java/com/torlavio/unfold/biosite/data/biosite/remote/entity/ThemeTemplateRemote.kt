/*
 * Carries a theme template id plus an optional default link layout id.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class ThemeTemplateRemote(
    val id: String,
    @SerializedName("default_link_layout_id")
    val defaultLinkLayoutId: String?
)
