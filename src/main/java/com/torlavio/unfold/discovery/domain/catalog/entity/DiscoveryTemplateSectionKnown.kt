package com.torlavio.unfold.discovery.domain.catalog.entity

/**
 * The section types that the discover screen has a component for; sections of any other type are
 * dropped before they are shown.
 */
object DiscoveryTemplateSectionKnown {

    val supportedSections: Set<String> = setOf(
        "start_from_scratch",
        "membership",
        "quick_search",
        "for_you",
        "product",
        "browse_all",
        "favorite_coachmark",
        "restore",
        "vertical_product",
        "product_not_found",
        "featured_video",
    )
}
