/*
 * Click data for one period: SubjectMetadata for each click category, a total, and a percentage
 * change that may be null.
 */
package com.torlavio.unfold.biosite.domain.analytics

data class ClickMetadata(
    val links: SubjectMetadata,
    val socials: SubjectMetadata,
    val socialGridLinks: SubjectMetadata,
    val linkedStoreProduct: SubjectMetadata,
    val appointments: SubjectMetadata,
    val crowdfunding: SubjectMetadata,
    val support: SubjectMetadata,
    val digitalDownloads: SubjectMetadata,
    val acuityLinks: SubjectMetadata,
    val total: Int,
    val percentageChange: Float?
)
