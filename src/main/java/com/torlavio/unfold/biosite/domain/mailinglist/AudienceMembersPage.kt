package com.torlavio.unfold.biosite.domain.mailinglist

/**
 * One page of a mailing list; a null [nextPageCursor] means the last page.
 */
data class AudienceMembersPage(
    val members: List<AudienceMember>,
    val totalCount: Int,
    val nextPageCursor: String?,
)
