/*
 * Maps a product entry from snake_case JSON keys such as product_id onto nullable camelCase
 * properties.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class SupportMeProductRemote(
    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("product_title")
    val productTitle: String?,

    @SerializedName("product_description")
    val productDescription: String?,

    val type: String?
)
