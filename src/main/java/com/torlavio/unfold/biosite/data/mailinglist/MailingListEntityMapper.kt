/*
 * Converts a remote audience-members response into the domain page type, copying each member field
 * by field and wrapping its contact details in a ContactInfo.
 */
package com.torlavio.unfold.biosite.data.mailinglist

import com.torlavio.unfold.biosite.data.mailinglist.remote.GetAudienceMembersResponse
import com.torlavio.unfold.biosite.domain.mailinglist.AudienceMember
import com.torlavio.unfold.biosite.domain.mailinglist.AudienceMembersPage

fun GetAudienceMembersResponse.asBusinessEntity(): AudienceMembersPage {
    // A missing totalCount becomes 0, and a null contactInfo still yields a ContactInfo whose
    // name, phone and email are all null.
    return AudienceMembersPage(
        members = this.members.map { audienceMember ->
            AudienceMember(
                uuid = audienceMember.uuid,
                createdAt = audienceMember.createAt,
                contactInfo = AudienceMember.ContactInfo(
                    name = audienceMember.contactInfo?.name,
                    phone = audienceMember.contactInfo?.phone,
                    email = audienceMember.contactInfo?.email
                ),
                source = audienceMember.contactInfoSource,
                contactProductPurchaseCount = audienceMember.productsPurchasedCount
            )
        },
        totalCount = totalCount ?: 0,
        nextPageCursor = this.nextPageCursor
    )
}
