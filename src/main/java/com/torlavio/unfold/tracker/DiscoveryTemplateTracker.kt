/*
 * Lists the discover screen's template events: library opening, search, filters, previews, use and
 * favorites, plus the subscription links shown there.
 */
package com.torlavio.unfold.tracker

import java.util.Locale

/**
 * The events of one part of the app; UnfoldDiscoveryTemplateTracker records them.
 */
interface DiscoveryTemplateTracker {
    fun userViewsFavoriteCoachmark()
    fun userClicksDismissFavoriteCoachmark()
    fun userOpenTemplateLibrary()
    fun userClicksQuickSearchIcon(label: String)
    fun userClicksEnterOnSearchBar(searchInput: String)
    fun userClicksShuffle()
    fun userClicksTemplateFilterButton()
    /**
     * Only the discovery template filter content type is accepted.
     */
    fun userClicksApplyTemplateFilterButton(contentType: ContentType.DiscoveryTemplateFilter)
    fun userTapsSeeAll(productPage: ProductPage.SeeAll, collectionId: String, lastFullyVisiblePosition: Int)
    /**
     * The preview source is nullable, while the close and use calls take only the page, template
     * and collection.
     */
    fun userPreviewsTemplate(page: ProductPage.DiscoverScreen, templateId: String, collectionId: String, templatePreviewSource: ObjectIdentifier.TemplatePreviewSource?)
    fun userClosesPreviewsTemplate(page: ProductPage.DiscoverScreen, templateId: String, collectionId: String)
    fun userUsesTemplate(page: ProductPage.DiscoverScreen, templateId: String, collectionId: String)
    /**
     * Unlike the preview calls, favorites take any area and page instead of the discover screen
     * subtype, with the favorites identifier as the action.
     */
    fun userFavoriteTemplate(action: ObjectIdentifier.FavoritesIdentifier, templateId: String, collectionId: String, productArea: ProductArea, productPage: ProductPage)
    fun userClicksPreviewSubscribe()
    fun userClicksSubscriptionOnCarousel(subscriptionId: String)
    fun userClicksTabNavigation(identifier: ObjectIdentifier.DiscoverIdentifier)
}
