/*
 * Bio-site user events sent to Braze; the content type is passed through untyped.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

interface BioSiteBrazeTracker {
    fun userCreatesBioSite()
    fun userTapsPublishButton()
    fun userViewsBioSitePublishConfirmationPage(contentType: Any)
}
