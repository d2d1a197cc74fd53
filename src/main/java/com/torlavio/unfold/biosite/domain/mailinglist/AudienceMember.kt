package com.torlavio.unfold.biosite.domain.mailinglist

/**
 * A contact who joined a bio site's mailing list; [createdAt] is in epoch seconds.
 */
data class AudienceMember(
    val uuid: String,
    val createdAt: Int,
    val contactInfo: ContactInfo,
    val source: String,
    val contactProductPurchaseCount: Int,
) {
    data class ContactInfo(
        val name: String?,
        val phone: String?,
        val email: String?,
    )
}
