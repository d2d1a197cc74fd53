/*
 * Request body holding the member ids that deleteAudienceMembers sends for removal.
 */
package com.torlavio.unfold.biosite.data.mailinglist.remote

data class DeleteAudienceMembersRequest(
    val ids: List<String>,
)
