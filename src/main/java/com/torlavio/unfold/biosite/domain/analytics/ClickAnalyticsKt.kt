/*
 * Helpers over click analytics: which period types show a percentage change, and the most-clicked
 * subjects pooled from link-like or product-like categories. Each top-N helper joins the subject
 * lists, sorts them by count from high to low and keeps the first count entries, five by default.
 */
@file:JvmName("ClickAnalyticsKt")

package com.torlavio.unfold.biosite.domain.analytics

/**
 * Only week and month periods report a change.
 */
val ClickAnalyticsPeriod.Type.hasPercentageChange: Boolean
    get() = when(this) {
        ClickAnalyticsPeriod.Type.ALL -> false
        ClickAnalyticsPeriod.Type.ONE_DAY -> false
        ClickAnalyticsPeriod.Type.ONE_WEEK -> true
        ClickAnalyticsPeriod.Type.ONE_MONTH -> true
    }

fun ClickMetadata.topClickedLinksSubjects(count: Int = 5): List<SubjectMetadata.Subject> {
    // Socials and social grid links are left out of this pool.
    return (links.subjects + linkedStoreProduct.subjects + acuityLinks.subjects)
        .sortedByDescending { it.count }
        .take(count)
}

fun ClickMetadata.topClickedProductsSubjects(count: Int = 5): List<SubjectMetadata.Subject> {
    return (appointments.subjects + crowdfunding.subjects + support.subjects + digitalDownloads.subjects)
        .sortedByDescending { it.count }
        .take(count)
}
