/*
 * Holds a permissions payload as read through Gson: the available tiers, a site limit, and
 * optional section limits and permitted assets. @SerializedName binds the snake_case JSON keys to
 * these fields.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class BioSitePermissionsRemote(
    @SerializedName("available_tiers")
    val availableTiers: List<String>,
    @SerializedName("user_biosite_limit")
    val userBioSiteLimit: Int,
    @SerializedName("section_limits")
    val sectionLimits: List<SectionLimitRemote>?,
    val permitted: PermittedRemote?
) {
    /**
     * A count limit for one section type; platform may be null.
     */
    data class SectionLimitRemote(
        val type: String,
        val limit: Int,
        val platform: String?
    )

    /**
     * Each list of allowed asset ids or colour codes may be absent, as may the grid post limit.
     */
    data class PermittedRemote(
        @SerializedName("background_image_ids")
        val backgroundImageIds: List<String>?,
        @SerializedName("background_video_ids")
        val backgroundVideoIds: List<String>?,
        @SerializedName("background_color_hex_codes")
        val backgroundColorHexCodes: List<String>?,
        @SerializedName("font_ids")
        val fontIds: List<String>?,
        @SerializedName("linked_social_grid_post_limit")
        val linkedSocialGridPostLimit: Int?
    )

}
