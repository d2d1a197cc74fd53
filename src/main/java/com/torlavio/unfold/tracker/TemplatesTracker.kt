package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldTemplatesTracker records them.
 */
interface TemplatesTracker {
    fun userClickedEnterSearchBar()
    fun userClickedSearchCollectionSquare(collectionId: String)
    fun userClickedSubscriptionButton(objectIdentifier: ObjectIdentifier)
    fun userClickedSubscriptionUpsellCarousel(objectIdentifier: ObjectIdentifier)
    fun userClickedTemplateHeart(productId: String, objectIdentifier: ObjectIdentifier)
}
