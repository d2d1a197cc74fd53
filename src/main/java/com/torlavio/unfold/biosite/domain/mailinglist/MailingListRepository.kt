package com.torlavio.unfold.biosite.domain.mailinglist

interface MailingListRepository {

    suspend fun getAudienceMembers(
        bioSiteId: String,
        nextPageCursor: String? = null,
        limit: Int? = null
    ): AudienceMembersPage

    /**
     * Saves the members as a CSV file and returns the file's path.
     */
    suspend fun exportAudienceMembersCsv(bioSiteId: String, bioSiteHandle: String): String

    suspend fun deleteAudienceMembers(bioSiteId: String, memberId: Array<String>)
}
