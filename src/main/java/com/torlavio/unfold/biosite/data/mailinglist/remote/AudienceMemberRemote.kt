/*
 * Holds one audience member as Gson parses it from JSON, with SerializedName mapping the
 * snake_case keys onto these properties; the nested contact info and each of its name, phone and
 * email fields may be null.
 */
package com.torlavio.unfold.biosite.data.mailinglist.remote

import com.google.gson.annotations.SerializedName

data class AudienceMemberRemote(
    @SerializedName("contact_info")
    val contactInfo: ContactInfo?,
    @SerializedName("created_at")
    val createAt: Int,
    val uuid: String,
    @SerializedName("contact_info_source")
    val contactInfoSource: String,
    @SerializedName("products_purchased_count")
    val productsPurchasedCount: Int,
) {

    data class ContactInfo(
        val name: String?,
        val phone: String?,
        val email: String?,
    )
}
