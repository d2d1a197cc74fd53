package com.torlavio.unfold.discovery.domain.catalog.entity

/**
 * One section of the discover screen as the declarative JSON gives it: its type names the
 * component that renders it, and data holds that component's content, first as Gson reads it and
 * later replaced by the use cases with the component's own state.
 */
data class DiscoveryTemplateSection(
    val type: String,
    var data: Any? = null
) {

    fun isStartFromScratch() = type == "start_from_scratch"

    fun isMembershipSection() = type == "membership"

    fun isQuickSearchSection() = type == "quick_search"

    fun isForYouSection() = type == "for_you"

    fun isProductSection() = type == "product"

    fun isBrowseAllSection() = type == "browse_all"

    fun isVerticalProductSection() = type == "vertical_product"

    fun isProductNotFound() = type == "product_not_found"

    fun isVideoSection() = type == "featured_video"

    fun isFavoriteCoachMark() = type == "favorite_coachmark"
}
