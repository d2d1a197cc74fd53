/*
 * One page of audience members, where totalCount may be absent and nextPageCursor matches the
 * cursor query of getAudienceMembers.
 */
package com.torlavio.unfold.biosite.data.mailinglist.remote

import com.google.gson.annotations.SerializedName

data class GetAudienceMembersResponse(
    @SerializedName("next_page_cursor")
    val nextPageCursor: String?,
    @SerializedName("total_count")
    val totalCount: Int?,
    val members: List<AudienceMemberRemote>,
)
