/*
 * Gson model of view totals. The repository reads a null percentage_change as zero.
 */
package com.torlavio.unfold.biosite.data.analytics.remote

import com.google.gson.annotations.SerializedName

data class ViewMetadataRemote(
    val total: Int,
    @SerializedName("percentage_change") val percentageChange: Float?,
)
