/*
 * Records sound events for adding, previewing, scrubbing and deleting tracks, the transition
 * settings and the banner and URL links, most keyed by area, page, product, collection and
 * template ids.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldSoundsTracker records them.
 */
interface SoundsTracker {
    /**
     * The music and scrubbing view calls take a content type and no area, unlike the other track
     * calls.
     */
    fun userAddMusic(productPage: ProductPage, contentType: ContentType, productId: String, collectionId: String, templateId: String)
    fun userAddsTrack(productArea: ProductArea, productPage: ProductPage, productId: String, trackId: String, collectionId: String, templateId: String, musicFilter: String)
    /**
     * Both transition calls carry mode and speed together, so only the method chosen says which
     * one changed.
     */
    fun userChangedTransitionMode(productArea: ProductArea, productPage: ProductPage, productId: String, collectionId: String, templateId: String, trackId: String, mode: TransitionMode, speed: TransitionSpeed)
    fun userChangedTransitionSpeed(productArea: ProductArea, productPage: ProductPage, productId: String, collectionId: String, templateId: String, trackId: String, mode: TransitionMode, speed: TransitionSpeed)
    fun userClicksOnEpidemicBanner()
    fun userClicksOnEpidemicSoundsUrl()
    fun userClicksOnMusicFilter(productArea: ProductArea, productPage: ProductPage, productId: String, collectionId: String, templateId: String, musicFilter: String)
    /**
     * trackId comes before the collection and template ids here but after them in the scrub and
     * transition calls; all are Strings, so pass them by name.
     */
    fun userDeletesTrack(productArea: ProductArea, productPage: ProductPage, productId: String, trackId: String, collectionId: String, templateId: String)
    fun userOpensOnEpidemicSoundsUrl()
    fun userPreviewsTrack(productArea: ProductArea, productPage: ProductPage, productId: String, trackId: String, collectionId: String, templateId: String, musicFilter: String)
    /**
     * Track length and start are Longs; only the start names its unit, seconds.
     */
    fun userScrubbedTrack(productArea: ProductArea, productPage: ProductPage, productId: String, collectionId: String, templateId: String, trackId: String, trackLength: Long, trackStartSeconds: Long)
    fun userSkipsAddingTrack(productArea: ProductArea, productPage: ProductPage, productId: String, collectionId: String, templateId: String)
    fun userViewScrubbing(productPage: ProductPage, contentType: ContentType, productId: String, collectionId: String, templateId: String, trackId: String)
}
