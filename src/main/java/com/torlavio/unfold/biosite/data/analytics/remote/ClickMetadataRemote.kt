/*
 * Gson model of the click section of one analytics period, with snake_case JSON keys mapped
 * through SerializedName. Five categories and percentageChange are nullable, and the repository
 * turns those nulls into empty metadata or zero.
 */
package com.torlavio.unfold.biosite.data.analytics.remote

import com.google.gson.annotations.SerializedName

data class ClickMetadataRemote(
    val links: SubjectMetadataRemote,
    val socials: SubjectMetadataRemote,
    @SerializedName("social_grid_links") val socialGridLinks: SubjectMetadataRemote,
    @SerializedName("linked_store_product") val linkedStoreProduct: SubjectMetadataRemote,
    val appointments: SubjectMetadataRemote?,
    val crowdfunding: SubjectMetadataRemote?,
    val support: SubjectMetadataRemote?,
    @SerializedName("digital_downloads") val digitalDownloads: SubjectMetadataRemote?,
    @SerializedName("acuity_links") val acuityLinks: SubjectMetadataRemote?,
    val total: Int,
    @SerializedName("percentage_change") val percentageChange: Float?,
)
