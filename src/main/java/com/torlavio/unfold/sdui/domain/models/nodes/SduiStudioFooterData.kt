/*
 * Gson-mapped studio footer payload: a support link from JSON key support_link, plus social icon
 * and link pairs.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.google.gson.annotations.SerializedName

data class SduiStudioFooterData(
    @SerializedName("support_link")
    val supportLink: String,
    val socials: List<Social>,
) {
    data class Social(
        val icon: String,
        val link: String,
    )
}
