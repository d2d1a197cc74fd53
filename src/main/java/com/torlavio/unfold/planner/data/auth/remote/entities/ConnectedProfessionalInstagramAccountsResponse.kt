/*
 * Gson model of a paged list of pages, each possibly linked to a professional Instagram account
 * with id, username and optional picture URL.
 */
package com.torlavio.unfold.planner.data.auth.remote.entities

import com.google.gson.annotations.SerializedName

data class ConnectedProfessionalInstagramAccountsResponse(
    val data: List<FacebookPage>,
    val paging: Paging? = null
) {
    /**
     * The linked account is nullable, so callers must skip or handle pages without an Instagram
     * business account.
     */
    data class FacebookPage(
        val id: String,
        @SerializedName("instagram_business_account")
        val instagramBusinessAccount: InstagramBusinessAccount?
    )

    data class InstagramBusinessAccount(
        val id: String,
        val username: String,
        @SerializedName("profile_picture_url")
        val profilePictureUrl: String?
    )

    class Paging(
        var cursors: Cursors?
    )

    data class Cursors(
        var after: String?,
        var before: String?
    )
}
