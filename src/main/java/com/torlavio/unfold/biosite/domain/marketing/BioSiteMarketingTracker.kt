package com.torlavio.unfold.biosite.domain.marketing

/**
 * Marketing events of the bio site flows (the app sends them to its engagement platform).
 */
interface BioSiteMarketingTracker {
    fun userAttemptsToPublishSite()
    fun userCreatesSite()
    fun userPublishesSite(firstTimePublish: Boolean, contentType: Any?)
}
