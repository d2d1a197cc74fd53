/*
 * Maps a section's type string to the integer view type the adapter uses to choose a component;
 * the constants are the only view type values, and decodeViewType is the only place a section is
 * turned into one.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection

object DiscoverySectionViewType {
    const val PRODUCT = 1
    const val MEMBERSHIP = 2
    const val QUICK_SEARCH = 3
    const val RESTORE = 4
    const val PRODUCT_NOT_FOUND = 5
    const val FOR_YOU = 6
    const val FAVORITE_COACHMARK = 7
    const val FEATURED_VIDEO = 8
    const val START_FROM_SCRATCH = 9
    const val VERTICAL_PRODUCT = 10
    const val BROWSE_ALL = 11

    /**
     * Any unrecognized type string falls back to QUICK_SEARCH, so the row is still built, as a
     * quick search section.
     */
    fun decodeViewType(section: DiscoveryTemplateSection): Int = when (section.type) {
        "start_from_scratch" -> START_FROM_SCRATCH
        "membership" -> MEMBERSHIP
        "quick_search" -> QUICK_SEARCH
        "for_you" -> FOR_YOU
        "product" -> PRODUCT
        "browse_all" -> BROWSE_ALL
        "favorite_coachmark" -> FAVORITE_COACHMARK
        "restore" -> RESTORE
        "vertical_product" -> VERTICAL_PRODUCT
        "product_not_found" -> PRODUCT_NOT_FOUND
        "featured_video" -> FEATURED_VIDEO
        else -> QUICK_SEARCH
    }
}
