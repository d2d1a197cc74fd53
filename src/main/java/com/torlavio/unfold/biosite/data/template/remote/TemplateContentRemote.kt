/*
 * Gson model of a template's content: a background, a list of promoted sections and the default
 * link layout id, read from snake_case JSON keys.
 */
package com.torlavio.unfold.biosite.data.template.remote

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BackgroundRemote

data class TemplateContentRemote(
    val background: BackgroundRemote,
    @SerializedName("promoted_sections")
    val promotedSections: List<PromotedSection>,
    @SerializedName("default_link_layout_id")
    val defaultLinkLayoutId: String,
) {
    /**
     * The platform and social fields are nullable, so a section may give only its type.
     */
    data class PromotedSection(
        val type: String,
        val platform: String? = null,
        val social: String? = null
    )
}
